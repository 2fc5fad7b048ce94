/*
 * Draws the debug screen's top app bar with one callable class that nests itself once: the
 * bar-level instance builds a button-level instance for its navigation slot. The title and icon
 * content come from DebugScreenSingletons.
 */
package ru.cynetra.soundmeter.ui

import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

/**
 * Content lambdas for the debug screen top bar. Id 0 draws the bar and id 1 draws its back button.
 * Both use the same captured goBack.
 */
class DebugScreenTopBar(
    val goBack: () -> Unit,
    val classId: Int
) {
    /**
     * Emits the bar or the button into the calling composition.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        // Only 0 selects the bar; every other id, not just 1, draws the button.
        when (classId) {
            0 -> {
                // The navigation slot holds a fresh DebugScreenTopBar with id 1, which is
                // how the back button gets the same goBack.
                CenterAlignedTopAppBar(
                    DebugScreenSingletons.title,
                    navigationIcon = { DebugScreenTopBar(goBack, 1)() }
                )
            }

            else -> {
                // Clicking runs goBack directly. The icon content is the shared backIcon,
                // which is not rebuilt per call.
                IconButton(
                    goBack,
                    content = DebugScreenSingletons.backIcon
                )
            }
        }
    }
}
