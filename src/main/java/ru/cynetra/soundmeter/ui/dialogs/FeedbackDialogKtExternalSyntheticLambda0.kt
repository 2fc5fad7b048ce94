package ru.cynetra.soundmeter.ui.dialogs

import androidx.compose.runtime.Composable

/**
 * Composable wrapper that renders FeedbackDialog and passes the given dismiss callback through.
 */
public class FeedbackDialogKtExternalSyntheticLambda0(public val onDismiss: () -> Unit) : @Composable () -> Unit {
  @Composable
  override public fun invoke() {
    FeedbackDialog(this.onDismiss)
  }
}
