/*
 * Sets a node's accessibility content description to the string at index in contentDescrs, so one
 * list can serve several items.
 */
package ru.cynetra.soundmeter

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class ContentDescriptionSemantics : (SemanticsPropertyReceiver) -> Unit {
    private val contentDescrs: List<*>
    private val index: Int

    constructor(contentDescrs: List<*>, index: Int) {
        this.contentDescrs = contentDescrs
        this.index = index
    }

    override fun invoke(configuration: SemanticsPropertyReceiver) {
        // The element must be a String and index must be in range, or this throws.
        val description = contentDescrs.get(index) as String
        configuration.set(SemanticsProperties.ContentDescription, listOf(description))
    }
}
