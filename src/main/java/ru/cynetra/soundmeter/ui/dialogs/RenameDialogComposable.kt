package ru.cynetra.soundmeter.ui.dialogs

import androidx.compose.runtime.Composable

// Recomposition callback that redraws the rename dialog
class RenameDialogComposable(
    private val id: Long,
    private val block: () -> Unit
    ) {
    @Composable
    operator fun invoke() {
        // Redraws with the stored id and block.
        RenameDialog(
            id,
            block,
        )
    }

}
