/*
 * Draws the history of saved measurements and the card for one entry. SavedScreen gets its view
 * model from Hilt, takes its top bar from ScreenSlots id 0 with the delete-all callback, and hands
 * the scaffold's inner padding to SavedScreenContent together with the model, context, click
 * callback and animation. SavedMeasurement is the card for one row, and its caller supplies the
 * menu that is layered over it.
 */
package ru.cynetra.soundmeter.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.airbnb.lottie.LottieComposition
import java.text.DateFormat
import java.util.Date
import ru.cynetra.soundmeter.R
import ru.cynetra.soundmeter.db.Measurement
import ru.cynetra.soundmeter.formatDurationTime
import ru.cynetra.soundmeter.viewmodel.SavedScreenViewModel

/**
 * The history: saved measurements, each with its menu, or the empty-state animation when there
 * are none.
 */
@Composable
fun SavedScreen(composition: LottieComposition?, onDeleteAll: () -> Unit, onItemClick: (Long) -> Unit) {
    // hiltViewModel scopes the model to the nearest ViewModelStoreOwner, so recomposition gets the
    // same instance back.
    val model = hiltViewModel<SavedScreenViewModel>()
    val context = LocalContext.current
    // The padding that the body lambda receives must reach SavedScreenContent, or the list would
    // draw under the top bar.
    Scaffold(
        topBar = { ScreenSlots(onDeleteAll, 0)() },
    ) { innerPadding ->
        SavedScreenContent(model, context, onItemClick, composition)(innerPadding)
    }
}

/**
 * One saved measurement: title, date, duration and the dB values. menu is drawn in the row's box.
 */
@Composable
fun SavedMeasurement(measurement: Measurement, onClick: () -> Unit, menu: @Composable BoxScope.() -> Unit) {
    // Box stacks its children in order, so menu, added after the card, is drawn above it and can
    // use BoxScope alignment.
    Box(Modifier.fillMaxWidth()) {
        Card(onClick, Modifier.fillMaxWidth()) {
            Column(Modifier.padding(16.dp)) {
                Text(measurement.title, style = MaterialTheme.typography.titleMedium)
                // The date and time use the default locale's SHORT styles, and timestamp is read
                // as milliseconds since the epoch, as Date(Long) expects.
                Text(
                    DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(Date(measurement.timestamp)) +
                        ", " + stringResource(R.string.duration) + ": " + measurement.duration.formatDurationTime(),
                    style = MaterialTheme.typography.bodySmall
                )
                // Each value goes through the db_value format resource, so number formatting and
                // unit follow the translation.
                Text(
                    stringResource(R.string.min) + ": " + stringResource(R.string.db_value, measurement.min) + "  " +
                        stringResource(R.string.max) + ": " + stringResource(R.string.db_value, measurement.max) + "  " +
                        stringResource(R.string.avg) + ": " + stringResource(R.string.db_value, measurement.avg),
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
        menu()
    }
}
