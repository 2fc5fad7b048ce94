/*
 * Acts as a text field's onValueChange callback and holds that field's text and error states, so
 * one instance can be remembered per field.
 */
package ru.cynetra.soundmeter.ui.dialogs

import androidx.compose.runtime.MutableState

public class FeedbackFieldEdit(
  public val text: MutableState<String>,
  public val error: MutableState<Boolean>,
  private val variant: Int,
) : (String) -> Unit {
  /**
   * Every edit stores the new text and clears the field's error, so an error shows only until the
   * next keystroke.
   */
  override public fun invoke(newValue: String) {
    when (variant) {
      0 -> {
        this.text.value = newValue
        this.error.value = false
      }
      else -> {
        this.text.value = newValue
        this.error.value = false
      }
    }
  }
}
