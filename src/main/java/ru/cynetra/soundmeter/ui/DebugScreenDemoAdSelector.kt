package ru.cynetra.soundmeter.ui

import androidx.compose.runtime.MutableState
import ru.cynetra.soundmeter.viewmodel.DebugViewModel

/**
 * Click handler for one demo ad entry. index is the demo ad index stored for this entry.
 */
class DebugScreenDemoAdSelector(
    val expanded: MutableState<Boolean>,
    val model: DebugViewModel,
    val index: Int
) : () -> Unit {
    override fun invoke() {
        // Closes the menu before storing the choice. The state is set to false even if the
        // settings write then throws.
        expanded.value = false
        val settings = model.settings
        settings.demoAdIndex = index
    }
}
