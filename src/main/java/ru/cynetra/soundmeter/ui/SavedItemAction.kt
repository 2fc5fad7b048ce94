package ru.cynetra.soundmeter.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModelKt
import kotlinx.coroutines.JobKt
import ru.cynetra.soundmeter.OnCreateLambda1
import ru.cynetra.soundmeter.db.Measurement
import ru.cynetra.soundmeter.viewmodel.DeleteEntryCoroutine
import ru.cynetra.soundmeter.viewmodel.SavedScreenViewModel

/**
 * classId 0 opens the item through the callback. Any other id deletes it. In both cases the menu
 * is closed first.
 */
class SavedItemAction(
    val onClick: Any?,
    val item: Measurement,
    val isMenuVisible: MutableState<Boolean>,
    val classId: Int
) :
Function0<Unit> {

    override fun invoke() {
        when(classId) {
            0 -> {
                // item.id must be set here, or the !! throws before the callback runs.
                isMenuVisible.value = false
                (onClick as OnCreateLambda1).invoke(item.id!!)
            }
            else -> {
                isMenuVisible.value = false
                val model = onClick as SavedScreenViewModel
                // The delete runs in viewModelScope, so it is cancelled if the model is cleared.
                // The mask 3 leaves context and start at their defaults.
                JobKt.`launch$default`(ViewModelKt.getViewModelScope(model), null,
                    DeleteEntryCoroutine(model, item, null), 3)
            }

        }
    }

}
