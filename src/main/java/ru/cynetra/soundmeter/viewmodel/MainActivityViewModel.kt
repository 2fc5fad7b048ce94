/*
 * Fetches the remote configuration (six-hour minimum fetch interval, defaults from an XML
 * resource) and, once the fetch succeeds or fails, logs every value and decides from the first
 * launch time and remote delays whether the rate prompt and banner hint are due. remoteConfigReady
 * becomes true only after those flags are set. At construction it also decides whether to check
 * for updates, based on a setting and a 20-hour postponement window. Theme and screen-on state are
 * passed straight through from the settings.
 */
package ru.cynetra.soundmeter.viewmodel

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import java.util.concurrent.TimeUnit
import ru.cynetra.StoreSpecific
import ru.cynetra.logger.Logger
import ru.cynetra.soundmeter.R
import ru.cynetra.soundmeter.Settings

class MainActivityViewModel(
    val log: Logger,
    val settings: Settings,
    private val firebaseRemoteConfig: FirebaseRemoteConfig,
    val storeSpecific: StoreSpecific,
    val context: Context,
    private val adNetworks: List<@JvmSuppressWildcards AdNetwork>,
) : ViewModel() {

    val keepScreenOnState = settings.keepScreenOnState
    val nightTheme = settings.nightThemeState
    val useDynamicColors = settings.useDynamicColorsState

    var adLoadingNeeded = true

    val remoteConfigReady = MutableStateFlow(false)
    val notifyUpdatePostponed = MutableStateFlow(false)

    var isRateNeeded by mutableStateOf(false)
    var isBannerHintNeeded by mutableStateOf(false)

    var checkForUpdates = false

    /**
     * Route of the destination currently shown, updated as the back stack changes.
     */
    val navRoute = mutableStateOf("")

    init {
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(TimeUnit.HOURS.toSeconds(6))
            .build()
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        // Defaults from the XML resource
        firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        // The task result is true when newly fetched values were activated, and that flag marks
        // the logged dump as [NEW]; on failure the defaults or earlier values are used.
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener { taskResult ->
            if (taskResult.isSuccessful) {
                dumpRemoteConfiguration(taskResult.result)
                onRemoteConfigReady()
            }
        }.addOnFailureListener {
            log.w("Can't load remote configuration (${it.message})", TAG_FIREBASE)
            dumpRemoteConfiguration(false)
            onRemoteConfigReady()
        }
        val now = System.currentTimeMillis()
        // A postponement time in the future means the clock moved back, so it is clamped to now to
        // bound the wait to 20 hours from the present.
        if (settings.updatePostponedAt > now) {
            settings.updatePostponedAt = now
            log.w("Time-shift detected 0_o", TAG)
        }
        // For example, postponing at 08:00 allows the check again from 04:00 the next day,
        // provided checkForUpdates is enabled in the settings.
        checkForUpdates = settings.checkForUpdates &&
                System.currentTimeMillis() >= settings.updatePostponedAt + TimeUnit.HOURS.toMillis(20)
    }

    private fun dumpRemoteConfiguration(actual: Boolean) {
        val sb = StringBuilder("*")
        sb.append(if (actual) " [NEW]" else "").append(" Remote configuration *")

        firebaseRemoteConfig.all.forEach { (key, value) ->
            val source = when (value.source) {
                FirebaseRemoteConfig.VALUE_SOURCE_STATIC -> "[ static  ]"
                FirebaseRemoteConfig.VALUE_SOURCE_DEFAULT -> "[ default ]"
                FirebaseRemoteConfig.VALUE_SOURCE_REMOTE -> "[ remote  ]"
                else -> "[ unknown ]"
            }
            // One row per key, with key, value and source each left-aligned in a 35-character
            // column.
            sb.append(String.format("\n%-35s: %-35s %-35s", key, value.asString(), source))
        }
        log.d(sb.toString(), TAG_FIREBASE, true)
    }

    private fun onRemoteConfigReady() {
        val rateFromLaunchDelayHours = firebaseRemoteConfig.getValue("rate_app_delay").asLong()
        // For example, with rate_app_delay 72 and a first launch four days ago, the prompt is due
        // if the settings still want a rating.
        isRateNeeded = settings.rateNeeded && System.currentTimeMillis() >=
                settings.firstLaunch + TimeUnit.HOURS.toMillis(rateFromLaunchDelayHours)
        val bannerHintFromLaunchDelayHours = firebaseRemoteConfig.getValue("hide_banner_hint_delay").asLong()
        // A delay of -1 turns the hint off regardless of the settings.
        isBannerHintNeeded = if (bannerHintFromLaunchDelayHours == -1L) {
            false
        } else {
            !settings.bannerHintShown && System.currentTimeMillis() >=
                    settings.firstLaunch + TimeUnit.HOURS.toMillis(bannerHintFromLaunchDelayHours)
        }
        // Set last so that observers of this flow already see the computed flags.
        remoteConfigReady.update { true }
    }

    companion object {
        private const val TAG = "MainActivityViewModel"
        private const val TAG_FIREBASE = "[Firebase]"
    }

}
