/*
 * Shows the delete-all confirmation as a Material AlertDialog whose buttons come from
 * MainScreenContent and ScreenSlots; both slots receive onClose, but only the confirm slot
 * receives the model.
 */
package ru.cynetra.soundmeter.ui.dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.cynetra.soundmeter.R
import ru.cynetra.soundmeter.ui.MainScreenContent
import ru.cynetra.soundmeter.ui.ScreenSlots
import ru.cynetra.soundmeter.viewmodel.SavedScreenViewModel

/**
 * Asks before every saved measurement is deleted through model.
 */
@Composable
fun DeleteAllDialog(model: SavedScreenViewModel, onClose: () -> Unit) {
    // Back presses and outside taps call onClose directly, so that path never reaches the model.
    AlertDialog(
        onDismissRequest = onClose,
        confirmButton = { MainScreenContent(3, model, onClose)() },
        dismissButton = { ScreenSlots(onClose, 5)() },
        title = { Text(stringResource(R.string.saved_delete_all_title)) },
        text = { Text(stringResource(R.string.saved_delete_all_text)) }
    )
}
