package ru.cynetra.soundmeter

import androidx.compose.material3.IconKt
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.graphics.vector.ImageVector

class NavIcon : (ComposerImpl, Int) -> Unit {
    private val isSelected: Boolean
    private val icons: List<*>
    private val index: Int

    /**
     * icons must hold a Pair of ImageVector at index, or the cast fails when drawing.
     */
    constructor(index: Int, icons: List<*>, isSelected: Boolean) {
        this.isSelected = isSelected
        this.icons = icons
        this.index = index
    }

    override fun invoke(composer: ComposerImpl, changed: Int) {
        // When the changed flags report no change and the composer is skipping, the previously
        // drawn icon is kept.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The second icon of the pair is shown for the selected item
            IconKt.Icon_ww6aTOc(
                (if (isSelected) {
                    (icons.get(index) as Pair<*, *>).second
                } else {
                    (icons.get(index) as Pair<*, *>).first
                }) as ImageVector,
                null,
                null,
                0L,
                composer,
                48,
                12
            )
        }
    }
}
