/*
 * Builds both slots of the feedback dialog from one class. The dialog hands the same remembered
 * email, message and error states to each slot, so the send button in the confirm slot validates
 * and sends exactly what the body slot displays. Field edits go through FeedbackFieldEdit and
 * clicks go through FeedbackSendAction, while the model's state adds the failure text and the
 * spinner. The fixed labels live in FeedbackDialogSingletons, so those lambdas are created once
 * instead of on each recomposition.
 */
package ru.cynetra.soundmeter.ui.dialogs

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.cynetra.soundmeter.R
import ru.cynetra.soundmeter.viewmodel.FeedbackDialogState
import ru.cynetra.soundmeter.viewmodel.FeedbackViewModel

/**
 * One slot of the feedback dialog, chosen by variant. 0 is the send button, and any other value is
 * the form body. The public constructors differ only in the order of the first two parameters.
 */
public class FeedbackDialogContent private constructor(
  private val variant: Int,
  public val model: FeedbackViewModel,
  public val uiEnabled: Boolean,
  public val email: MutableState<String>,
  public val emailError: MutableState<Boolean>,
  public val message: MutableState<String>,
  public val messageError: MutableState<Boolean>,
) {

  // Dialog content: the email and message fields
  public constructor(
    model: FeedbackViewModel,
    uiEnabled: Boolean,
    email: MutableState<String>,
    emailError: MutableState<Boolean>,
    message: MutableState<String>,
    messageError: MutableState<Boolean>,
  ) : this(1, model, uiEnabled, email, emailError, message, messageError)

  // Send button
  public constructor(
    uiEnabled: Boolean,
    model: FeedbackViewModel,
    email: MutableState<String>,
    emailError: MutableState<Boolean>,
    message: MutableState<String>,
    messageError: MutableState<Boolean>,
  ) : this(0, model, uiEnabled, email, emailError, message, messageError)

  @Composable
  public operator fun invoke() {
    when (variant) {
      // A new FeedbackSendAction is made each time this branch composes, but it reads the states'
      // values only when clicked, so it always sees the latest typed text.
      0 -> {
        // The click handler validates both fields before sending. Disabling through uiEnabled also
        // blocks repeat clicks.
        TextButton(
          onClick = FeedbackSendAction(
            this.model,
            this.email,
            this.emailError,
            this.message,
            this.messageError,
          ),
          enabled = this.uiEnabled,
          content = FeedbackDialogSingletons.sendLabel,
        )
      }
      else -> {
        // Both the Box and the Column fill the width, so the spinner centres over the full width
        // of the dialog.
        Box(Modifier.fillMaxWidth()) {
          Column(Modifier.fillMaxWidth()) {
            // textColor applies only to the description below; the text fields get their disabled
            // look from enabled = uiEnabled.
            val textColor = if (uiEnabled) {
              MaterialTheme.colorScheme.onSurface
            } else {
              // 0.38 alpha matches the Material disabled-content emphasis, so the label fades
              // together with the disabled fields.
              MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f)
            }
            Text(
              stringResource(R.string.feedback_description),
              Modifier.fillMaxWidth().padding(bottom = 5.dp),
              color = textColor,
            )
            // Bottom padding is 6 dp normally and 0 dp while the error shows, because the
            // supporting error text then fills the space under the field.
            OutlinedTextField(
              value = email.value,
              onValueChange = remember(email, emailError) {
                // remember, keyed on the two state objects, keeps one FeedbackFieldEdit per field
                // across recompositions; a new one is built only when different state objects
                // arrive.
                FeedbackFieldEdit(email, emailError, 0)
              },
              modifier = Modifier.fillMaxWidth().padding(bottom = if (emailError.value) 0.dp else 6.dp),
              enabled = uiEnabled,
              label = FeedbackDialogSingletons.emailLabel,
              supportingText = if (emailError.value) FeedbackDialogSingletons.emailError else null,
              isError = emailError.value,
              keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
              keyboardActions = KeyboardActions(),
              singleLine = true,
            )
            // Variant 1 routes edits to the message state. It is multi-line, with a minimum of 4
            // and a maximum of 10 visible lines.
            OutlinedTextField(
              value = message.value,
              onValueChange = remember(message, messageError) {
                // This follows the same pattern as the email field: the callback is kept per state
                // pair, and every keystroke clears messageError.
                FeedbackFieldEdit(message, messageError, 1)
              },
              modifier = Modifier.fillMaxWidth(),
              enabled = uiEnabled,
              label = FeedbackDialogSingletons.messageLabel,
              supportingText = if (messageError.value) FeedbackDialogSingletons.messageError else null,
              isError = messageError.value,
              keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
              keyboardActions = KeyboardActions(),
              singleLine = false,
              maxLines = 10,
              minLines = 4,
            )
            // The send-failure text appears only while the model state is ERROR.
            if (model.state.value == FeedbackDialogState.ERROR) {
              // Field edits do not hide this text, because FeedbackFieldEdit changes only the
              // field states; the text stays until the model leaves ERROR.
              Text(
                stringResource(R.string.feedback_error),
                Modifier.fillMaxWidth().padding(top = 6.dp),
                color = MaterialTheme.colorScheme.error,
                textAlign = TextAlign.Center,
              )
            }
          }
          // The spinner is drawn after the Column inside the Box, so it overlays the centred form
          // while the fields stay in place.
          if (model.state.value == FeedbackDialogState.SENDING) {
            // align is available only inside BoxScope, which is why the indicator sits in the Box
            // rather than in the Column.
            CircularProgressIndicator(Modifier.align(Alignment.Center))
          }
        }
      }
    }
  }
}

/**
 * The feedback dialog's fixed texts: the send label, and the label and error text of each field.
 */
internal object FeedbackDialogSingletons {
  /**
   * The RowScope receiver fits TextButton's content parameter; the other four are plain
   * composables for OutlinedTextField's label and supportingText.
   */
  val sendLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.feedback_send)) }
  val emailError: @Composable () -> Unit = { Text(stringResource(R.string.feedback_email_error)) }
  val emailLabel: @Composable () -> Unit = { Text(stringResource(R.string.feedback_email_label)) }
  val messageError: @Composable () -> Unit = { Text(stringResource(R.string.feedback_message_error)) }
  val messageLabel: @Composable () -> Unit = { Text(stringResource(R.string.feedback_message_label)) }
}
