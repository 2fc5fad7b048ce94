/*
 * Starts the model's sound meter; only a true result marks calibration started and logs it.
 */
package ru.cynetra.soundmeter.ui.dialogs

import ru.cynetra.soundmeter.viewmodel.CalibrationViewModel

suspend fun startCalibration(model: CalibrationViewModel) {
    with(model) {
        if (soundMeter.start()) {
            started = true
            log.d("Calibration started", tag, true)
        }
    }
}
