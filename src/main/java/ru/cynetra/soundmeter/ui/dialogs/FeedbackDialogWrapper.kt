/*
 * Lets FeedbackDialog be stored as an object and composed later through invoke, passing the
 * dismiss callback on unchanged.
 */
package ru.cynetra.soundmeter.ui.dialogs

import androidx.compose.runtime.Composable

/**
 * Composable wrapper that renders FeedbackDialog and passes the given dismiss callback through.
 */
public class FeedbackDialogWrapper(public val onDismiss: () -> Unit) {
  @Composable
  public operator fun invoke() {
    FeedbackDialog(this.onDismiss)
  }
}
