/*
 * Backs the saved-measurements screen. It exposes the DAO's list of all measurements, read once
 * when the view model is built, and deletes one entry or every entry in coroutines on the view
 * model's scope.
 */
package ru.cynetra.soundmeter.viewmodel

import android.content.ClipboardManager

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import ru.cynetra.logger.Logger
import ru.cynetra.soundmeter.db.Database
import ru.cynetra.soundmeter.db.Measurement

class SavedScreenViewModel(
    val log: Logger,
    db: Database,
    val clipboardManager: ClipboardManager
) : ViewModel() {
    val tag = "[ SavedMeasurementsScreen ]"

    private val dao = db.getDao()
    val saved = dao.getAll()

    fun deleteEntry(measurement: Measurement) {
        viewModelScope.launch {
            dao.deleteEntry(measurement)
            log.d("Measurement ${measurement.id} has been deleted", tag, true)
        }
    }

    fun deleteAll() {
        viewModelScope.launch {
            try {
                // The count returned by deleteAll is logged. Any Exception is caught and its stack
                // trace printed rather than rethrown, which deleteEntry does not do.
                val items = dao.deleteAll()
                log.d("Deleted $items measurement(s)", tag, true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
