package ru.cynetra.soundmeter.ui

import androidx.compose.runtime.Composable

import ru.cynetra.soundmeter.MainActivityActions

/**
 * Captures MainScreen's arguments so the composable can be called again with the same values.
 */
class MainScreenRecall(
    private val darkTheme: Boolean,
    private val onFirst: MainActivityActions,
    private val flag1: Boolean,
    private val onSecond: MainActivityActions,
    private val flag2: Boolean
) {
    @Composable
    operator fun invoke() {
        MainScreen(darkTheme, onFirst, flag1, onSecond, flag2)
    }
}
