/*
 * Shows the sound meter's readings and the stored calibration offset to a calibration screen, and
 * writes slider values back to the settings as whole numbers.
 */
package ru.cynetra.soundmeter.viewmodel

import android.os.Vibrator

import androidx.lifecycle.ViewModel

import ru.cynetra.logger.Logger
import ru.cynetra.soundmeter.Settings
import ru.cynetra.soundmeter.SoundMeter
import kotlin.math.roundToInt

class CalibrationViewModel(
    private val settings: Settings,
    val log: Logger,
    val soundMeter: SoundMeter,
    private val vibrator: Vibrator,
) : ViewModel() {
    val tag = "[Calibration]"
    var started = false
    val meterData = soundMeter.meterData
    val calibrationOffsetState = settings.calibrationOffsetState

    /**
     * Slider handler: stores the offset (-20..20 dB), which also updates calibrationOffsetState.
     */
    fun setCalibrationOffset(value: Float) {
        // roundToInt sends halves upward, so 2.5 is stored as 3 and -2.5 as -2.
        settings.calibrationOffset = value.roundToInt()
    }
}
