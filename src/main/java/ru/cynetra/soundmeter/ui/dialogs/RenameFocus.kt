package ru.cynetra.soundmeter.ui.dialogs

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.android.awaitFrame

// Waits one frame so the text field is attached before taking focus
suspend fun FocusRequester.requestFocusAfterFrame() {
    // Cancelling the coroutine during this wait skips the focus request entirely.
    awaitFrame()
    requestFocus()
}
