package ru.cynetra.soundmeter.ui.dialogs

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.updateChangedFlags

// Recomposition callback that redraws the rename dialog
class RenameDialogComposable(
    private val id: Long,
    private val block: () -> Unit
    ): (ComposerImpl, Int) -> Unit {
    override fun invoke(p1: ComposerImpl, p2: Int) {
        // Redraws with the stored id and block. The flags come from updateChangedFlags(1), not p2.
        RenameDialog(
            id,
            block,
            p1,
            updateChangedFlags(1))
    }

}
