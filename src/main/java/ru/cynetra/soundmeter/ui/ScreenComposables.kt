/*
 * Wraps four screen composables behind one invokable object, so a caller can hold any of them as a
 * plain value. kind picks the target, and the three Any fields supply its arguments in order. The
 * casts happen inside invoke, so a wrong argument type fails at composition, not at construction.
 * Any kind other than 0, 1 or 2 opens SettingsScreen.
 */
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
                val onDeleteAll = second as NavRouteActions
                // This cast is unchecked beyond the Function1 type, so a function with another
                // parameter type fails only when it is called.
                val onItemClick = third as (Long) -> Unit
                SavedScreen(composition, onDeleteAll, onItemClick)
            }
            2 -> {
                val measurement = first as Measurement
                val openMenu = second as Function0<Unit>
                val content = third as @Composable BoxScope.() -> Unit
                SavedMeasurement(measurement, openMenu, content)
            }
            else -> {
                val onFeedback = first as NavRouteActions
                val onDebug = second as NavRouteActions
                val onCalibration = third as NavRouteActions
                SettingsScreen(onFeedback, onDebug, onCalibration)
            }
        }
    }
}
