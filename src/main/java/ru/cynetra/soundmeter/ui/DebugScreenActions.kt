/*
 * Runs one debug-screen action chosen by classId. Id 0 toggles ads through the view model. Any
 * other id sets rateNeeded, overwrites firstLaunch in settings and logs a debug line through the
 * model's log.
 */
package ru.cynetra.soundmeter.ui

import ru.cynetra.soundmeter.viewmodel.DebugViewModel

class DebugScreenActions(val model: DebugViewModel, val classId: Int) : () -> Unit {
    override fun invoke() {
        when (classId) {
            0 -> {
                model.toggleAdsEnabled()
            }

            else -> {
                val settings = model.settings
                settings.rateNeeded = true
                settings.firstLaunch = 42L
                model.log.d(
                    "Review is needed now!",
                    model.tag,
                    true
                )
            }
        }
    }
}
