/*
 * Draws the dropdown menu for one saved measurement, aligned to the bottom centre of the row's box
 * and shifted 16 dp left. The menu shows while the shared isMenuVisible state is true, and
 * dismissing it sets that state to false through SavedMenuToggle with classId 1. The menu's item
 * action opens the measurement by passing its id to onClick.
 */
package ru.cynetra.soundmeter.ui

import android.content.Context
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import ru.cynetra.soundmeter.db.Measurement
import ru.cynetra.soundmeter.savedItemMenuContent
import ru.cynetra.soundmeter.viewmodel.SavedScreenViewModel

class SavedMeasurementRow(
    val isMenuVisible: MutableState<Boolean>,
    val model: SavedScreenViewModel,
    val item: Measurement,
    val context: Context,
    val onClick: (Long) -> Unit
) {
    @Composable
    operator fun invoke(boxScope: BoxScope) {
        val offset = DpOffset((-16).dp, 0.dp)
        val modifier = with(boxScope) { Modifier.align(Alignment.BottomCenter) }
        val visible = isMenuVisible.value
        // Remembered so the same dismiss callback is kept across recompositions of this row.
        val dismiss = remember {
            SavedMenuToggle(isMenuVisible, 1)
        }
        DropdownMenu(
            visible,
            dismiss,
            modifier,
            offset,
            content = savedItemMenuContent(
                context,
                isMenuVisible,
                item,
                model
            ) { SavedItemAction(onClick, it, isMenuVisible, 0)() }
        )
    }

}
