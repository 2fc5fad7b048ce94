package ru.cynetra.soundmeter.ui

import androidx.compose.runtime.MutableState
import ru.cynetra.soundmeter.viewmodel.DebugViewModel

/**
 * Click handler for one demo ad entry. `f$2` is the index stored for this entry.
 */
class DebugScreenDemoAdSelector(
    val `f$0`: MutableState<Boolean>,
    val `f$1`: DebugViewModel,
    val `f$2`: Int
) : () -> Unit {
    override fun invoke() {
        // Closes the menu before storing the choice. The state is set to false even if the
        // settings write then throws.
        `f$0`.value = false
        val settings = `f$1`.settings
        settings.demoAdIndex = `f$2`
        return Unit
    }
}
