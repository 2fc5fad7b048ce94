/*
 * Wraps MainScreen in an object that renders it later with the arguments fixed at construction.
 * The two MainActivityActions values go in as the rate and close-hint callbacks.
 */
package ru.cynetra.soundmeter.ui

import androidx.compose.runtime.Composable

import ru.cynetra.soundmeter.MainActivityActions

/**
 * Captures MainScreen's arguments so the composable can be called again with the same values.
 */
class MainScreenRecall(
    private val rateNeeded: Boolean,
    private val onRateApp: MainActivityActions,
    private val showBannerHint: Boolean,
    private val onCloseBannerHint: MainActivityActions,
    private val darkTheme: Boolean
) {
    @Composable
    operator fun invoke() {
        MainScreen(rateNeeded, onRateApp, showBannerHint, onCloseBannerHint, darkTheme)
    }
}
