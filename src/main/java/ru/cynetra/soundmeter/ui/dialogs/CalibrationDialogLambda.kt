/*
 * Adapts an action into a () -> Unit that runs it first, then stops the sound meter and logs only
 * if calibration had started.
 */
package ru.cynetra.soundmeter.ui.dialogs

import kotlin.Unit
import ru.cynetra.soundmeter.viewmodel.CalibrationViewModel

class CalibrationDialogLambda(val classId: Int, val action: () -> Unit, val model: CalibrationViewModel) :
    () -> Unit {
    override operator fun invoke() {
        action.invoke()
        if (model.started) {
            model.soundMeter.stop()
            model.log.d("Stop calibration", model.tag, true)
        }
    }
}
