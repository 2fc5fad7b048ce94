/*
 * Wraps one of two screens behind a single composable invoke. A caller holding only this object
 * can then draw either the debug screen or the calibration dialog. classId never changes after
 * construction, so every recomposition takes the same branch.
 */
package ru.cynetra.soundmeter.ui

import androidx.compose.runtime.Composable
import ru.cynetra.soundmeter.ui.dialogs.CalibrationDialog

/**
 * Shared composable call. classId picks which body runs and fixes the type callback is
 * cast to, so each instance must be built with an id that matches what it captured.
 */
class DebugOrCalibrationContent(val callback: Any?, val classId: Int) {

    /**
     * Takes the extra int but never stores it; only the function and the class id are kept.
     */
    constructor(function: Function0<*>, i: Int, classId: Int) : this(function, classId)

    /**
     * Id 0 draws the debug screen with callback as its back callback; any other id draws the
     * calibration dialog with callback as its close callback.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        // The branch depends only on classId, so the callback cast is checked again on every
        // composition.
        when (classId) {
            0 -> {
                val goBack = callback as () -> Unit
                // DebugScreen receives the callback as its only argument.
                DebugScreen(goBack)
            }

            else -> {
                // Any class id other than 0 ends up here, so an unexpected id fails the
                // cast instead of doing nothing.
                val dialog = callback as () -> Unit
                // CalibrationDialog receives the callback as its only argument.
                CalibrationDialog(
                    dialog,
                )
            }
        }
    }
}
