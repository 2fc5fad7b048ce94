package ru.cynetra.soundmeter.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * Calls Gauge again with its captured arguments. The incoming p2 is not passed on.
 */
class MainScreenLambda1(
    private val modifier: Modifier,
    private val value: Float,
    private val flag: Boolean
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        Gauge(modifier, value, flag, p1, updateChangedFlags(7))
    }
}
