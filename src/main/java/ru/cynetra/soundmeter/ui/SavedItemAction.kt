/*
 * Hides a saved measurement's menu when invoked, then either passes the item's non-null id to
 * onClick as a (Long) -> Unit when classId is 0, or for any other classId casts onClick to the
 * view model and deletes the item.
 */
package ru.cynetra.soundmeter.ui

import androidx.compose.runtime.MutableState
import ru.cynetra.soundmeter.db.Measurement
import ru.cynetra.soundmeter.viewmodel.SavedScreenViewModel

class SavedItemAction(
    val onClick: Any?,
    val item: Measurement,
    val isMenuVisible: MutableState<Boolean>,
    val classId: Int
) :
Function0<Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when(classId) {
            0 -> {
                isMenuVisible.value = false
                (onClick as (Long) -> Unit).invoke(item.id!!)
            }
            else -> {
                isMenuVisible.value = false
                val model = onClick as SavedScreenViewModel
                // The delete runs in viewModelScope, so it is cancelled if the model is cleared.
                model.deleteEntry(item)
            }

        }
    }

}
