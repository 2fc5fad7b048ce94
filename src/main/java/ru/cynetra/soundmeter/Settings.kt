/*
 * Keeps the app's settings in one private SharedPreferences file and exposes each as a Kotlin
 * property delegated to a SharedPreferencesDelegate. The companion helpers build each delegate
 * from a key, a default, and the typed getter and putter that match the property's type. Some
 * settings also pass a Compose state object to their delegate, and init seeds those states from
 * the stored values.
 */
package ru.cynetra.soundmeter

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

class Settings(context: Context) {
    /**
     * Every delegate below receives this same preferences object, so all settings live in the one
     * "app_settings" file.
     */
    val pref = context.getSharedPreferences("app_settings", Context.MODE_PRIVATE)
    
    var startAdsEventSent by boolean(pref, "start_ads_event", false)
    /**
     * Each state is declared above its property because Kotlin initialises properties in textual
     * order and the delegate gets the state when it is built; false is only a placeholder until
     * init runs.
     */
    val adsEnabledState = mutableStateOf(false)
    var adsEnabled by boolean(pref, "ads_enabled", true, adsEnabledState)
    var userId by string(pref, "user_id", null)
    var firstLaunch by long(pref, "first_launch", 0L)
    /**
     * The two-argument int overload means default 0 and no state.
     */
    var launchCounter by int(pref, "launch_counter")
    var lastAppVersion by int(pref, "last_app_version")
    val useDynamicColorsState = mutableStateOf(false)
    var useDynamicColors by boolean(pref, "use_dynamic_colors", false, useDynamicColorsState)
    val checkForUpdatesState = mutableStateOf(false)
    var checkForUpdates by boolean(pref, "check_for_updates", true, checkForUpdatesState)
    var updatePostponedAt by long(pref, "postponed_at", 0L)
    var rateNeeded by boolean(pref, "rate_needed", true)
    var bannerHideAt by long(pref, "banner_hide_at", 0L)
    var bannerHintShown by boolean(pref, "banner_hint_shown", false)
    val keepScreenOnState = mutableStateOf(false)
    var keepScreenOn by boolean(pref, "keep_screen_on", true, keepScreenOnState)
    val notificationsState = mutableStateOf(false)
    var notificationsEnabled by boolean(pref, "notifications_enabled", false, notificationsState)
    val calibrationOffsetState = mutableIntStateOf(0)
    var calibrationOffset by int(pref, "calibration", calibrationOffsetState, 0)
    /**
     * Night theme has no delegate: init reads it by hand, and afterwards it is held only in this
     * state.
     */
    val nightThemeState = mutableStateOf(NightTheme.AUTO)
    var hasSuccessfulMeasurements by boolean(pref, "has_successful_measurements", false)
    val demoAdIndexState = mutableIntStateOf(0)
    var demoAdIndex by int(pref, "demo_ad_index", demoAdIndexState)
    
    /**
     * Each read here goes through the property's delegate, so every state starts from the stored
     * value, or from the default when the key is absent. For example, with no saved keep_screen_on
     * the state becomes true.
     */
    init {
        demoAdIndexState.intValue = demoAdIndex
        notificationsState.value = notificationsEnabled
        keepScreenOnState.value = keepScreenOn
        calibrationOffsetState.intValue = calibrationOffset
        adsEnabledState.value = adsEnabled
        useDynamicColorsState.value = useDynamicColors
        checkForUpdatesState.value = checkForUpdates
        // valueOf needs the stored string to match a NightTheme constant name exactly; when the
        // key is missing, the default makes it AUTO.
        val themeString: String = pref.getString("night_theme", NightTheme.AUTO.name)!!
        nightThemeState.value = NightTheme.valueOf(themeString)
    }
    
    companion object {
        // --- Делегированные свойства испоьзуются для автоматического сохранения и загрузки настроек в SharedPreferences ---
        
        private fun boolean(pref: SharedPreferences, key: String, default: Boolean, state: MutableState<Boolean>? = null) =
            SharedPreferencesDelegate(pref, key, default, SharedPreferences::getBoolean,
                SharedPreferences.Editor::putBoolean, state)
        
        private fun int(pref: SharedPreferences, key: String) =
            int(pref, key, null, 0)
        
        /**
         * The default is the last parameter so that callers passing a state can leave it out, as
         * demoAdIndex does.
         */
        private fun int(pref: SharedPreferences, key: String, state: MutableIntState?, default: Int = 0) =
            SharedPreferencesDelegate(pref, key, default, SharedPreferences::getInt,
                SharedPreferences.Editor::putInt, state)
        
        private fun long(pref: SharedPreferences, key: String, default: Long) =
            SharedPreferencesDelegate(pref, key, default, SharedPreferences::getLong,
                SharedPreferences.Editor::putLong, null)
        
        /**
         * The default is nullable here, which is why userId can pass null.
         */
        private fun string(pref: SharedPreferences, key: String, default: String?) =
            SharedPreferencesDelegate(pref, key, default, SharedPreferences::getString,
                SharedPreferences.Editor::putString, null)
    }
}
