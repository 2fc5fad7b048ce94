/*
 * Draws a navigation icon from a list of icon pairs. index picks the pair, and isSelected picks
 * which half of it is shown. The icon has no content description of its own.
 */
package ru.cynetra.soundmeter

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

class NavIcon {
    private val isSelected: Boolean
    private val icons: List<*>
    private val index: Int

    constructor(index: Int, icons: List<*>, isSelected: Boolean) {
        this.isSelected = isSelected
        this.icons = icons
        this.index = index
    }

    /**
     * Each list element must be a Pair whose chosen half is an ImageVector, and index must be in
     * range, or the casts throw.
     */
    @Composable
    operator fun invoke() {
        // The second icon of the pair is shown for the selected item
        Icon(
            (if (isSelected) {
                (icons.get(index) as Pair<*, *>).second
            } else {
                (icons.get(index) as Pair<*, *>).first
            }) as ImageVector,
            null
        )
    }
}
