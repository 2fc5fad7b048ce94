/*
 * Connects the settings screen to Settings by re-exposing its state holders for the UI and
 * offering one setter per option that stores the value and logs it. Most setters assign a Settings
 * property. The night theme instead writes its preference and state directly. Turning
 * notifications off also stops MeterService. The language change runs in a coroutine and applies
 * the app locales through AppCompat.
 */
package ru.cynetra.soundmeter.viewmodel

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import java.util.Locale

import ru.cynetra.StoreSpecific
import ru.cynetra.logger.Logger
import ru.cynetra.soundmeter.MeterService
import ru.cynetra.soundmeter.NightTheme
import ru.cynetra.soundmeter.Settings

class SettingsViewModel(
    val log: Logger,
    private val settings: Settings,
    val storeSpecific: StoreSpecific,
    val notificationManager: NotificationManager,
    private val context: Context
) : ViewModel() {

    val tag = "Settings"
    val channelId = "meter_channel"

    /**
     * These fields hold the state objects Settings returns at construction, so the UI observes the
     * same instances the setters change.
     */
    val calibrationOffsetState = settings.calibrationOffsetState
    val notificationEnabled = settings.notificationsState
    val nightTheme = settings.nightThemeState
    val keepScreenOn = settings.keepScreenOnState
    val checkForUpdates = settings.checkForUpdatesState
    val useDynamicColors = settings.useDynamicColorsState
    val adsEnabled = settings.adsEnabledState


    fun setCheckForUpdates(value: Boolean) {
        settings.checkForUpdates = value
        log.d("Checking for updates is ${if (value) "enabled" else "disabled"}", tag, true)
    }

    fun setKeepScreenOn(value: Boolean) {
        settings.keepScreenOn = value
        log.d("Keep screen on ${if (value) "enabled" else "disabled"}", tag, true)
    }

    fun setNightTheme(theme: NightTheme) {
        // Stores the enum's name under "night_theme" with apply, which writes to disk
        // asynchronously, then sets the state itself so observers see the new theme at once.
        settings.pref.edit().putString("night_theme", theme.name).apply()
        settings.nightThemeState.value = theme
        log.d("NightTheme set to $theme", tag, true)
    }

    fun setNotificationEnabled(enabled: Boolean) {
        settings.notificationsEnabled = enabled

        // Only the off case acts on the service; enabling does not start it here.
        if (!enabled)
            context.stopService(Intent(context, MeterService::class.java))

        log.d("Notifications is ${if (enabled) "enabled" else "disabled"}", tag, true)
    }

    fun setUseDynamicColors(value: Boolean) {
        settings.useDynamicColors = value
        log.d("Dynamic colors are ${if (value) "enabled" else "disabled"}", tag, true)
    }

    fun setLanguage(lang: String) {
        viewModelScope.launch {
            // short pause before changing the app locale on Android 12 / 12L
            if (Build.VERSION.SDK_INT in Build.VERSION_CODES.S .. Build.VERSION_CODES.S_V2) {
                delay(110)
            }

            // An empty lang gives the empty locale list, which makes AppCompat follow the system
            // locales. Any other value, e.g. "ru", becomes a one-entry list holding Locale("ru").
            val new = if (lang.isEmpty()) {
                log.d("App language set to default", tag, true)
                LocaleListCompat.getEmptyLocaleList()
            } else {
                log.d("App language set to $lang", tag, true)
                LocaleListCompat.create(Locale(lang))
            }

            AppCompatDelegate.setApplicationLocales(new)
        }
    }
}
