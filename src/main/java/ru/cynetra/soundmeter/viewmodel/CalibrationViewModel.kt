package ru.cynetra.soundmeter.viewmodel

import android.os.Vibrator

import androidx.lifecycle.ViewModel

import ru.cynetra.logger.Logger
import ru.cynetra.soundmeter.Settings
import ru.cynetra.soundmeter.SoundMeter

class CalibrationViewModel(
    private val settings: Settings,
    private val log: Logger,
    private val soundMeter: SoundMeter,
    private val vibrator: Vibrator,
) : ViewModel() {
    private val tag = "[Calibration]"
    private var started = false
    /**
     * Both values are read once, when the view model is constructed, from the injected instances.
     */
    val meterData = soundMeter.meterData
    val calibrationOffsetState = settings.calibrationOffsetState
}
