package ru.cynetra.soundmeter.ui

import androidx.compose.runtime.Composable
import ru.cynetra.soundmeter.ui.dialogs.CalibrationDialog

/**
 * Shared composable call. `$r8$classId` picks which body runs and fixes the type `f$0` is
 * cast to, so each instance must be built with an id that matches what it captured.
 */
class DebugScreenLambda0(val `f$0`: Any?, val `$r8$classId`: Int) {

    /**
     * Takes the extra int but never stores it; only the function and the class id are kept.
     */
    constructor(function: Function0<*>, i: Int, classId: Int) : this(function, classId)

    /**
     * Id 0 draws the debug screen with `f$0` as its back callback; any other id draws the
     * calibration dialog with `f$0` as its close callback.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        when (`$r8$classId`) {
            0 -> {
                val goBack = `f$0` as () -> Unit
                DebugScreen(goBack)
            }

            else -> {
                // Any class id other than 0 ends up here, so an unexpected id fails the
                // cast instead of doing nothing.
                val dialog = `f$0` as () -> Unit
                CalibrationDialog(
                    dialog,
                )
            }
        }
        return Unit
    }
}
