/*
 * Shows an alert dialog whose visibility lives entirely in a MutableState owned by the caller: the
 * caller opens it by writing true, and every way of dismissing it writes false back.
 */
package ru.cynetra.soundmeter.ui

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import ru.cynetra.soundmeter.R
import ru.cynetra.soundmeter.viewmodel.SettingsViewModel

/**
 * The disclaimer about the accuracy of the readings, shown while show is true. OK, back and a tap
 * outside close it.
 */
@Composable
fun DisclaimerDialog(show: MutableState<Boolean>, viewModel: SettingsViewModel) {
    // When show is false nothing is emitted, so the dialog leaves the composition rather than
    // being hidden.
    if (show.value) {
        AlertDialog(
            onDismissRequest = { show.value = false },
            confirmButton = { TextButton({ show.value = false }) { Text(stringResource(R.string.ok_text)) } },
            title = { Text(stringResource(R.string.settings_disclaimer_title)) },
            text = { Text(stringResource(R.string.settings_disclaimer_text)) }
        )
    }
}
