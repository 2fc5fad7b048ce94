package ru.cynetra.soundmeter

import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsModifierKt
import okhttp3.Headers

/**
 * Label for a navigation item. item is a string resource id for the visible text, and the
 * accessibility description comes separately from contentDescrs at index.
 */
class NavLabel : (ComposerImpl, Int) -> Unit {
    private val item: Int
    private val contentDescrs: List<*>
    private val index: Int

    constructor(item: Int, index: Int, contentDescrs: List<*>) {
        this.item = item
        this.contentDescrs = contentDescrs
        this.index = index
    }

    override fun invoke(composer: ComposerImpl, changed: Int) {
        // When the changed flags report no change and the composer is skipping, the previous label
        // is kept.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val label = Headers.Companion.stringResource(item, composer)
            // The semantics block reads the list when applied, so contentDescrs must stay at least
            // index + 1 long.
            val semantics = ContentDescriptionSemantics(contentDescrs, index)
            TextKt.Text__4IGK_g(
                label,
                SemanticsModifierKt.semantics(Modifier.Companion, false, semantics),
                0L,
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                0,
                0,
                131068
            )
        }
    }
}
