/*
 * Row-click handler that writes the negation of the stored enabled flag. Here id 1 is
 * keep-screen-on, and every other id sets update checks.
 */
package ru.cynetra.soundmeter.ui

import ru.cynetra.soundmeter.viewmodel.SettingsViewModel

class SettingToggleLambda(
    private val classId: Int,
    private val model: SettingsViewModel,
    private val enabled: Boolean
) : () -> Unit {

    override fun invoke() {
        when (classId) {
            0 -> model.setUseDynamicColors(!enabled)
            1 -> model.setKeepScreenOn(!enabled)
            else -> model.setCheckForUpdates(!enabled)
        }
    }
}
