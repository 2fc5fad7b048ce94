/*
 * Wraps the gauge scale as an invocable object that passes its stored width, height, inset and
 * theme flag unchanged to drawScale.
 */
package ru.cynetra.soundmeter.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

internal class DrawScaleContent(
    private val width: Dp,
    private val height: Dp,
    private val inset: Dp,
    private val isDarkTheme: Boolean
) {
    @Composable
    operator fun invoke() {
        drawScale(width = width, height = height, inset = inset, isDarkTheme = isDarkTheme)
    }
}
