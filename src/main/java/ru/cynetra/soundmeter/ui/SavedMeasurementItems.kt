package ru.cynetra.soundmeter.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.runtime.Composer
import androidx.compose.runtime.`Composer$Companion`
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.NeverEqualPolicy
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ThreadMap_jvmKt
import kotlin.ranges.RangesKt
import ru.cynetra.soundmeter.OnCreateLambda1
import ru.cynetra.soundmeter.db.Measurement
import ru.cynetra.soundmeter.viewmodel.SavedScreenViewModel

/**
 * Item content for a lazy list. p2 is the index into items.
 */
class SavedMeasurementItems(
    val items: List<Measurement>,
    val model: SavedScreenViewModel,
    val context: Context,
    val onClick: OnCreateLambda1
) :
    Function4<LazyItemScopeImpl, Int, Composer, Int, Unit> {
    override fun invoke(
        p1: LazyItemScopeImpl,
        p2: Int,
        p3: Composer,
        p4: Int
    ) {
        val composer = p3 as ComposerImpl
        // Bits 1-3 record whether the scope changed (4) or not (2); bits 4-6 do the same for the
        // index (32 or 16).
        var dirty = when {
            p4 and 14 == 0 -> (if (composer.changed(p1)) 4 else 2) or p4
            else -> p4
        }
        if (p4 and 112 == 0) {
            dirty = dirty or if (composer.changed(p2)) 32 else 16
        }
        // 146 = 2 + 16 + 128, meaning every tracked input is unchanged. Only then, and only while
        // skipping is allowed, is the row skipped.
        if (dirty and 731 != 146 || !composer.skipping) {
            // p2 must be a valid index into items, or this throws.
            val item = items[p2]
            composer.startReplaceableGroup(-1999695142)
            composer.startReplaceableGroup(-64507729)
            var remembered = composer.rememberedValue()
            val empty = `Composer$Companion`.Empty
            if (remembered === empty) {
                // NeverEqualPolicy makes every write notify, even writing false when the menu is
                // already closed.
                remembered = Updater.mutableStateOf(false, NeverEqualPolicy.`INSTANCE$2`)
                composer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val isMenuVisible = remembered as MutableState<Boolean>
            composer.end(false)
            composer.startReplaceableGroup(-64504627)
            var toggle = composer.rememberedValue()
            if (toggle === empty) {
                // Uses toggle mode 0, so tapping the row opens or closes its menu.
                toggle = SavedMenuToggle(isMenuVisible, 0)
                composer.updateRememberedValue(toggle)
            }
            composer.end(false)
            RangesKt.SavedMeasurement(item,
                toggle as Function0<*>,
                ThreadMap_jvmKt.composableLambda(composer, 1475643024,
                SavedMeasurementRow(isMenuVisible, model, item, context, onClick)
            ),
                composer,
                440
            )
            // Closes the outer group opened at the start of this branch.
            composer.end(false)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
