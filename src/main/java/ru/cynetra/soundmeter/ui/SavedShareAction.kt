/*
 * Copies a saved measurement to the clipboard as text when invoked. It hides the menu, logs the
 * copy, builds a two-line summary with the title, duration and minimum, maximum and average
 * levels, and sets it as the primary clip through the model's clipboard manager.
 */
package ru.cynetra.soundmeter.ui

import android.content.ClipData
import android.content.Context
import android.os.Build
import android.widget.Toast
import androidx.compose.runtime.MutableState
import es.dmoral.toasty.Toasty
import ru.cynetra.soundmeter.R
import ru.cynetra.soundmeter.formatDurationTime
import ru.cynetra.soundmeter.db.Measurement
import ru.cynetra.soundmeter.viewmodel.SavedScreenViewModel

class SavedShareAction(
    val model: SavedScreenViewModel,
    val measurement: Measurement,
    val context: Context,
    val isMenuVisible: MutableState<Boolean>
):
    Function0<Unit> {
    override fun invoke() {
        isMenuVisible.value = false
        model.log.d("Measurement " + measurement.id + " has been copied to clipboard", model.tag, true)
        // The first line holds the name and duration. The second holds min, max and avg separated
        // by spaces, each level formatted through the db_value string.
        val text = StringBuilder().append(context.getString(R.string.name)).append(": ")
            .append(measurement.title).append(", ").append(context.getString(R.string.duration)).append(": ")
            .append(measurement.duration.formatDurationTime()).append('\n')
            .append(context.getString(R.string.min)).append(": ")
            .append(context.getString(R.string.db_value, measurement.min)).append(' ')
            .append(context.getString(R.string.max)).append(": ")
            .append(context.getString(R.string.db_value, measurement.max)).append(' ')
            .append(context.getString(R.string.avg)).append(": ")
            .append(context.getString(R.string.db_value, measurement.avg)).toString()
        model.clipboardManager.setPrimaryClip(ClipData.newPlainText("", text))
        // Newer Android versions confirm clipboard copies themselves
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            // S_V2 is API level 32, so from level 33 on no toast is shown.
            Toasty.success(context, context.getString(R.string.copied_to_clipboard), Toast.LENGTH_SHORT).show()
        }
    }
}
