/*
 * Function object whose invocation simply runs the stored block.
 */
package ru.cynetra.soundmeter.ui.dialogs

class RenameDialogAction(
    private val block: () -> Unit): () -> Unit {
    override fun invoke() {
        block()
    }

}
