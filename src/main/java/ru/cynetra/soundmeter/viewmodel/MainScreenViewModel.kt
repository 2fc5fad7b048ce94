/*
 * Holds the sound meter for the main screen, a chart model preloaded with a flat placeholder
 * series, and a short haptic click.
 */
package ru.cynetra.soundmeter.viewmodel

import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer
import com.patrykandpatrick.vico.core.cartesian.data.lineSeries
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.cynetra.logger.Logger
import ru.cynetra.soundmeter.SoundMeter

class MainScreenViewModel(
    val log: Logger,
    val soundMeter: SoundMeter,
    private val vibrator: Vibrator,
) : ViewModel() {

    val dummyData = CartesianChartModelProducer()
    val tag = "[MainScreen]"

    init {
        val x = ArrayList<Long>()
        val y = ArrayList<Float>()
        // 500 points at x = 0, 1000, …, 499000, all with y = 0.
        for (i in 0..499) {
            x.add(i * 1000L)
            y.add(0f)
        }
        // runTransaction suspends, so the chart model is filled off the main thread.
        viewModelScope.launch(Dispatchers.Default) {
            dummyData.runTransaction { lineSeries { series(x, y) } }
        }
    }

    fun vibrate() {
        // The predefined double-click effect is used on API 29+ with amplitude control; otherwise
        // the pattern is a 0 ms wait, then 40 ms on, 40 ms off and 40 ms on, with -1 meaning no
        // repeat.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && vibrator.hasAmplitudeControl()) {
            vibrator.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_DOUBLE_CLICK))
        } else {
            vibrator.vibrate(longArrayOf(0L, 40L, 40L, 40L), -1)
        }
    }

}
