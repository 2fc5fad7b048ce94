/*
 * Packages a dialog's dismiss behaviour as a function object, so it can be passed straight to
 * onDismissRequest or any other () -> Unit parameter. The model is stored as a plain ViewModel and
 * cast on every call to the type its variant expects.
 */
package ru.cynetra.soundmeter.ui.dialogs

import androidx.lifecycle.ViewModel
import ru.cynetra.soundmeter.viewmodel.FeedbackDialogState
import ru.cynetra.soundmeter.viewmodel.FeedbackViewModel
import ru.cynetra.soundmeter.viewmodel.SavedScreenViewModel

public class DialogDismissAction(
  public val viewModel: ViewModel,
  public val onDismiss: () -> Unit,
  private val variant: Int,
) : () -> Unit {
  override public fun invoke() {
    // Variant 0 dismisses the feedback dialog. Any other variant deletes all saved screens first,
    // then dismisses.
    when (variant) {
      0 -> {
        val model = this.viewModel as FeedbackViewModel
        // The dialog can't be dismissed while logs are being sent
        if (model.state.value != FeedbackDialogState.SENDING) {
          this.onDismiss()
        }
      }
      else -> {
        // The cast throws if a non-SavedScreenViewModel is passed with a nonzero variant.
        val model = this.viewModel as SavedScreenViewModel
        // If deleteAll throws, onDismiss is skipped.
        model.deleteAll()
        this.onDismiss()
      }
    }
  }
}
