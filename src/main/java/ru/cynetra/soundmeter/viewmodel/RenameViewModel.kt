/*
 * Loads a measurement's title by id into Compose state for a rename field, and writes a new title
 * back to the database. Both database calls run in coroutines on the view model's scope.
 */
package ru.cynetra.soundmeter.viewmodel

import android.os.Vibrator

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import ru.cynetra.logger.Logger
import ru.cynetra.soundmeter.db.Database

class RenameViewModel(
    private val id: Long,
    private val log: Logger,
    private val db: Database,
    val vibrator: Vibrator,
) : ViewModel() {
    private val tag = "[ RenameViewModel ]"

    val text = mutableStateOf("")

    val textFieldValue = mutableStateOf(TextFieldValue(""))

    init {
        viewModelScope.launch {
            text.value = db.getDao().getTitle(id)
            // The selection spans the whole loaded title, so "Office" gives TextRange(0, 6) and
            // the field opens with all its text selected. Until this load finishes, both states
            // hold an empty string.
            textFieldValue.value = TextFieldValue(
                text = text.value,
                selection = TextRange(0, text.value.length)
            )
            log.d("Title of the measurement $id has been loaded (${text.value})", tag, true)
        }
    }

    /**
     * Only the database row is updated here; text and textFieldValue keep their earlier values.
     */
    fun rename(newName: String) {
        viewModelScope.launch {
            log.d("Rename measurement $id to \"$newName\"", tag, true)
            db.getDao().updateTitle(id, newName)
        }
    }
}
