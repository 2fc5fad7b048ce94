/*
 * Gives a debug screen the observable ad settings and the ad network list, and lets it flip the
 * ads switch.
 */
package ru.cynetra.soundmeter.viewmodel

import androidx.lifecycle.ViewModel

import ru.cynetra.logger.Logger
import ru.cynetra.soundmeter.Settings

class DebugViewModel(
    val log: Logger,
    val settings: Settings,
    val adNetworks: List<AdNetwork>
) : ViewModel() {
    val tag = "[ Debug ]"
    val adsEnabled = settings.adsEnabledState
    val demoAdIndexState = settings.demoAdIndexState

    fun toggleAdsEnabled() {
        settings.adsEnabled = !settings.adsEnabled
        // The log reads the setting again, so it reports the value now stored.
        log.d("Ads enabled: ${settings.adsEnabled}", tag, true)
    }
}
