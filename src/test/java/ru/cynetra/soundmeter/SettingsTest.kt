/*
 * Builds Settings on the app's context and checks the defaults. It then writes every property and
 * builds a second Settings. That second instance must return the values and their Compose states
 * from the app_settings preferences, not from the first instance's memory.
 */
package ru.cynetra.soundmeter

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Issue 7: Settings round-trip through the "app_settings" preferences into their Compose states. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
  @Test
  fun valuesAndStatesComeBackFromPreferences() {
    val context = RuntimeEnvironment.getApplication()
    val settings = Settings(context)
    // The defaults are ads on, notifications off, no calibration offset and the automatic night
    // theme.
    assertEquals(listOf(true, false, 0, NightTheme.AUTO),
      listOf(settings.adsEnabled, settings.notificationsEnabled, settings.calibrationOffset, settings.nightThemeState.value))
    settings.calibrationOffset = -7
    settings.notificationsEnabled = true
    settings.adsEnabled = false
    settings.userId = "user-1"
    settings.firstLaunch = 1700000000000L
    settings.launchCounter = 3
    // The setter updates the Compose state at once, not only the stored value.
    assertEquals(-7, settings.calibrationOffsetState.intValue)
    // night_theme is written straight into the preferences as the enum's name, so the second
    // Settings has to parse it back into NightTheme.
    settings.pref.edit().putString("night_theme", NightTheme.DISABLED.name).apply()

    val again = Settings(context)
    assertEquals(listOf(-7, true, false, "user-1", 1700000000000L, 3),
      listOf(again.calibrationOffset, again.notificationsEnabled, again.adsEnabled, again.userId, again.firstLaunch, again.launchCounter))
    assertEquals(listOf(-7, true, false, NightTheme.DISABLED),
      listOf(again.calibrationOffsetState.intValue, again.notificationsState.value, again.adsEnabledState.value, again.nightThemeState.value))
  }
}
