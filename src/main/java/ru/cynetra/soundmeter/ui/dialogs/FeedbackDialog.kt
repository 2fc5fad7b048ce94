/*
 * Hosts the feedback form. The field text and error flags are remembered here, and the same four
 * states go to both FeedbackDialogContent slots, so the send button checks exactly the text the
 * body shows. The model's state decides whether the form is enabled and when the dialog closes.
 */
package ru.cynetra.soundmeter.ui.dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import ru.cynetra.soundmeter.viewmodel.FeedbackDialogState
import ru.cynetra.soundmeter.viewmodel.FeedbackViewModel

/**
 * Sends the logs with an optional email and a required message. While sending, the form is
 * disabled and the dialog can't be dismissed; once sent, it closes.
 */
@Composable
fun FeedbackDialog(onClose: () -> Unit) {
    val model = hiltViewModel<FeedbackViewModel>()
    val email = remember { mutableStateOf("") }
    val emailError = remember { mutableStateOf(false) }
    val message = remember { mutableStateOf("") }
    val messageError = remember { mutableStateOf(false) }
    val uiEnabled = model.state.value != FeedbackDialogState.SENDING
    if (model.state.value == FeedbackDialogState.DONE) {
        // LaunchedEffect keyed on Unit calls onClose once after DONE is reached, outside of
        // composition itself.
        LaunchedEffect(Unit) { onClose() }
    }
    AlertDialog(
        onDismissRequest = DialogDismissAction(model, onClose, 0),
        confirmButton = { FeedbackDialogContent(uiEnabled, model, email, emailError, message, messageError)() },
        text = { FeedbackDialogContent(model, uiEnabled, email, emailError, message, messageError)() }
    )
}
