package ru.cynetra.soundmeter.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.airbnb.lottie.LottieComposition
import com.patrykandpatrick.vico.compose.common.VicoTheme
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer

import ru.cynetra.soundmeter.NavRouteActions
import ru.cynetra.soundmeter.db.Measurement

/**
 * kind selects one of four composables. first, second and third must hold the types that branch
 * casts to, or invoke throws ClassCastException.
 */
class ScreenComposables(
    private val kind: Int,
    private val first: Any,
    private val second: Any,
    private val third: Any
) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                val modelProducer = first as CartesianChartModelProducer
                val modifier = second as Modifier
                val theme = third as VicoTheme
                dbChart(modelProducer, modifier, theme)
            }
            1 -> {
                val composition = first as LottieComposition
                val onFirst = second as NavRouteActions
                val onSecond = third as (Long) -> Unit
                SavedScreen(composition, onFirst, onSecond)
            }
            2 -> {
                val measurement = first as Measurement
                val openMenu = second as Function0<Unit>
                val content = third as @Composable BoxScope.() -> Unit
                SavedMeasurement(measurement, openMenu, content)
            }
            else -> {
                val onFirst = first as NavRouteActions
                val onSecond = second as NavRouteActions
                val onThird = third as NavRouteActions
                SettingsScreen(onFirst, onSecond, onThird)
            }
        }
    }
}
