package ru.cynetra.soundmeter.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import com.airbnb.lottie.LottieComposition
import com.caverock.androidsvg.SVGAndroidRenderer
import com.patrykandpatrick.vico.compose.common.VicoTheme

import okhttp3.Headers

import ru.cynetra.soundmeter.MainActivityOnCreateLambda1
import ru.cynetra.soundmeter.MainActivityOnCreateScreenLambda
import ru.cynetra.soundmeter.db.Measurement

/**
 * kind selects one of four composables. first, second and third must hold the types that branch
 * casts to, or invoke throws ClassCastException.
 */
class MainScreenLambda4(
    private val kind: Int,
    private val first: Any,
    private val second: Any,
    private val third: Any
) : Function2<Composer, Int, Unit> {
    /**
     * p2 is ignored in every branch, and each call passes its own fixed flags value instead.
     */
    override fun invoke(p1: Composer, p2: Int) {
        when (kind) {
            0 -> {
                val modelProducer = first as SVGAndroidRenderer
                val modifier = second as Modifier
                val theme = third as VicoTheme
                dbChart(modelProducer, modifier, theme, p1, updateChangedFlags(0b1000001001))
            }
            1 -> {
                val composition = first as LottieComposition
                val onFirst = second as MainActivityOnCreateScreenLambda
                val onSecond = third as MainActivityOnCreateLambda1
                SavedScreen(composition, onFirst, onSecond, p1, updateChangedFlags(9))
            }
            2 -> {
                val measurement = first as Measurement
                val openMenu = second as Function0<Unit>
                val content = third as ComposableLambda
                SavedMeasurement(measurement, openMenu, content, p1, updateChangedFlags(0b110111001))
            }
            else -> {
                val onFirst = first as MainActivityOnCreateScreenLambda
                val onSecond = second as MainActivityOnCreateScreenLambda
                val onThird = third as MainActivityOnCreateScreenLambda
                Headers.SettingsScreen(onFirst, onSecond, onThird, p1, updateChangedFlags(1))
            }
        }
    }
}
