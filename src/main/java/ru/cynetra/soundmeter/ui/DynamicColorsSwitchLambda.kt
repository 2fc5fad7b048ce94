/*
 * Switch callback that writes the new checked value to one setting: id 0 dynamic colors, 1 update
 * checks, any other id keep-screen-on.
 */
package ru.cynetra.soundmeter.ui

import ru.cynetra.soundmeter.viewmodel.SettingsViewModel

class DynamicColorsSwitchLambda(
    private val model: SettingsViewModel,
    private val clazzId: Int
) : (Boolean) -> Unit {

    override fun invoke(checked: Boolean) {
        when (clazzId) {
            0 -> model.setUseDynamicColors(checked)
            1 -> model.setCheckForUpdates(checked)
            else -> model.setKeepScreenOn(checked)
        }
    }
}
