package ru.cynetra.soundmeter.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import ru.cynetra.soundmeter.MainActivityOnCreateLambda0

/**
 * Captures MainScreen's arguments so the composable can be called again with the same values. The
 * incoming flags in p2 are ignored.
 */
class MainScreenLambda0(
    private val darkTheme: Boolean,
    private val onFirst: MainActivityOnCreateLambda0,
    private val flag1: Boolean,
    private val onSecond: MainActivityOnCreateLambda0,
    private val flag2: Boolean
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        MainScreen(darkTheme, onFirst, flag1, onSecond, flag2, p1, updateChangedFlags(1))
    }
}
