/*
 * Renders MainScreen for the main route. Its rate callback is MainActivityActions id 0, and its
 * close-banner-hint callback is id 1.
 */
package ru.cynetra.soundmeter

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import ru.cynetra.soundmeter.ui.MainScreen

internal class MainScreenEntry(
    private val activity: MainActivity,
    private val bannerAdLoaded: MutableState<Boolean>,
    private val darkTheme: Boolean
) {

    @Composable
    operator fun invoke(
        it: NavBackStackEntry
    ) {
        // The banner hint shows only when a banner has loaded, ads are enabled and the hint is
        // still needed; any one of these being false hides it.
        MainScreen(
            rateNeeded = activity.model.isRateNeeded,
            onRateApp = MainActivityActions(0, activity),
            showBannerHint = bannerAdLoaded.value && activity.settings.adsEnabledState.value && activity.model.isBannerHintNeeded,
            onCloseBannerHint = MainActivityActions(1, activity),
            darkTheme = darkTheme,
        )
    }
}
