/*
 * Runs when the feedback send button is clicked: it checks the fields and then either raises an
 * error flag or hands the values to the view model.
 */
package ru.cynetra.soundmeter.ui.dialogs

import android.util.Patterns
import androidx.compose.runtime.MutableState
import ru.cynetra.soundmeter.viewmodel.FeedbackViewModel

public class FeedbackSendAction(
  public val model: FeedbackViewModel,
  public val email: MutableState<String>,
  public val emailError: MutableState<Boolean>,
  public val message: MutableState<String>,
  public val messageError: MutableState<Boolean>,
) : () -> Unit {
  /**
   * Only the first failing check sets its error flag. sendLogs runs only when both checks pass.
   */
  override public fun invoke() {
    // The email is optional, but must be valid when given
    if (this.email.value.length > 0 && !Patterns.EMAIL_ADDRESS.matcher(this.email.value).matches()) {
      // Example: an invalid email together with an empty message sets only emailError.
      this.emailError.value = true
    } else {
      // A whitespace-only message counts as empty. The message is sent trimmed, but the email is
      // sent as typed.
      val text = this.message.value.trim()
      if (text.length == 0) {
        this.messageError.value = true
      } else {
        // Example: the message "  hi  " is sent as "hi".
        this.model.sendLogs(this.email.value, text)
      }
    }
  }
}
