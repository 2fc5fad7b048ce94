/*
 * Builds the rename dialog for one measurement id. Hilt creates the RenameViewModel through
 * RenameViewModelFactory, and the confirm and text slots, both MainActivityOnCreateLambda
 * variants, share the model and the remembered isError flag.
 */
package ru.cynetra.soundmeter.ui.dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import ru.cynetra.soundmeter.MainActivityOnCreateLambda
import ru.cynetra.soundmeter.R
import ru.cynetra.soundmeter.ui.ScreenSlots
import ru.cynetra.soundmeter.viewmodel.RenameViewModel

/**
 * Renames measurement id. The field takes focus with the title selected; a blank name is refused.
 */
@Composable
fun RenameDialog(id: Long, onClose: () -> Unit) {
    // The creation callback runs only when no RenameViewModel exists yet for this owner; a later
    // call with another id returns the existing instance.
    val model: RenameViewModel = hiltViewModel(creationCallback = RenameViewModelFactory(id))
    val focusRequester = remember { FocusRequester() }
    val isError = remember { mutableStateOf(false) }
    // Keyed on Unit, so focus is requested once per dialog and not on every recomposition.
    LaunchedEffect(Unit) { focusRequester.requestFocusAfterFrame() }
    AlertDialog(
        onDismissRequest = onClose,
        confirmButton = { MainActivityOnCreateLambda(2, model, onClose, isError)() },
        dismissButton = { ScreenSlots(onClose, 6)() },
        title = { Text(stringResource(R.string.saved_rename_title)) },
        text = { MainActivityOnCreateLambda(3, focusRequester, model, isError)() }
    )
}
