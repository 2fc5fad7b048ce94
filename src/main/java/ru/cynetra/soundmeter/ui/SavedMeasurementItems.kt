package ru.cynetra.soundmeter.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import ru.cynetra.soundmeter.db.Measurement
import ru.cynetra.soundmeter.viewmodel.SavedScreenViewModel

/**
 * Item content for a lazy list. index is the position in items.
 */
class SavedMeasurementItems(
    val items: List<Measurement>,
    val model: SavedScreenViewModel,
    val context: Context,
    val onClick: (Long) -> Unit
) {
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope,
        index: Int,
    ) {
        // index must be a valid position in items, or this throws.
        val item = items[index]
        val isMenuVisible = remember { mutableStateOf(false) }
        val toggle = remember {
            // Uses toggle mode 0, so tapping the row opens or closes its menu.
            SavedMenuToggle(isMenuVisible, 0)
        }
        SavedMeasurement(item,
            toggle
        ) {
            SavedMeasurementRow(isMenuVisible, model, item, context, onClick)(this)
        }
    }
}
