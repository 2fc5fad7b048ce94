package ru.cynetra.soundmeter.ui

import androidx.compose.runtime.MutableState
import ru.cynetra.soundmeter.Settings
import ru.cynetra.soundmeter.viewmodel.DebugViewModel

/**
 * Click handler for one demo ad entry. `f$2` is the index stored for this entry.
 */
class DebugScreenDemoAdSelector(
    val `f$0`: MutableState<Boolean>,
    val `f$1`: DebugViewModel,
    val `f$2`: Int
) : () -> Any {
    override fun invoke(): Any {
        // Closes the menu before storing the choice. The state is set to false even if the
        // settings write then throws.
        `f$0`.value = false
        val settings = `f$1`.settings
        // Index 16 must be demoAdIndex's position in Settings.`$$delegatedProperties`.
        settings.`demoAdIndex$delegate`.setValue(settings, Settings.`$$delegatedProperties`[16], `f$2`)
        return Unit
    }
}
