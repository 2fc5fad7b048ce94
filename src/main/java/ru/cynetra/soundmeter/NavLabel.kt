/*
 * Draws a navigation item's text label from the string resource item. It attaches the content
 * description at index in contentDescrs through ContentDescriptionSemantics, so screen readers
 * announce that description.
 */
package ru.cynetra.soundmeter

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics

class NavLabel {
    private val item: Int
    private val contentDescrs: List<*>
    private val index: Int

    constructor(item: Int, index: Int, contentDescrs: List<*>) {
        this.item = item
        this.contentDescrs = contentDescrs
        this.index = index
    }

    @Composable
    operator fun invoke() {
        val label = stringResource(item)
        // The list is read only when the semantics block runs, so a bad index or a non-String
        // element fails at that point.
        val semantics = ContentDescriptionSemantics(contentDescrs, index)
        Text(
            label,
            Modifier.semantics(properties = semantics)
        )
    }
}
