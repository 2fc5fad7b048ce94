/*
 * Provides the reset button's click handler and plain forwarding callbacks through one Function0
 * type chosen by id. The reset path writes straight into the SoundMeter held by the view model.
 */
package ru.cynetra.soundmeter.ui

import android.os.SystemClock
import ru.cynetra.soundmeter.SoundMeter
import ru.cynetra.soundmeter.viewmodel.MainScreenViewModel

/**
 * Zero-argument callback. Id 0 resets the meter's data, and the other ids forward to the stored
 * lambda.
 */
internal class MainScreenResetAction(
    private val first: Any?,
    private val classId: Int,
) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (classId) {
            0 -> {
                val soundMeter: SoundMeter = (first as MainScreenViewModel).soundMeter
                soundMeter.log.d("Reset data", soundMeter.tag, true)
                soundMeter.updateChart(clearBefore = true)
                soundMeter.sum = 0.0
                soundMeter.count = 0
                // Extremes start at opposite ends so that later readings overwrite them.
                soundMeter.maxDb = Float.MIN_VALUE
                soundMeter.minDb = Float.MAX_VALUE
                soundMeter.avgDb = 0f
                // A null meterData is what switches the main screen back to dashes and the
                // placeholder chart.
                soundMeter.meterData.value = null
                // Timing restarts from now. With durationBeforeStop cleared, no earlier run's time
                // carries over.
                soundMeter.startTime = SystemClock.elapsedRealtime()
                soundMeter.duration.longValue = 0L
                soundMeter.durationBeforeStop = 0L
            }

            // Ids 1 and 2 and every other id all run first as a no-argument lambda.
            1 -> {
                (first as () -> Unit)()
            }

            2 -> {
                (first as () -> Unit)()
            }

            else -> {
                (first as () -> Unit)()
            }
        }

    }
}
