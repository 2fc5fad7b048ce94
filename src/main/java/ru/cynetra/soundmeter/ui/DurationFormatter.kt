/*
 * Formats chart x-values, read as milliseconds, into minute:second labels for Vico axes.
 */
package ru.cynetra.soundmeter.ui

import com.patrykandpatrick.vico.core.cartesian.axis.Axis
import com.patrykandpatrick.vico.core.cartesian.data.CartesianValueFormatter
import com.patrykandpatrick.vico.core.cartesian.data.ChartValues
import java.util.Locale
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.DurationUnit

public class DurationFormatter : CartesianValueFormatter {
  override fun format(x: Double, chartValues: ChartValues, verticalAxisPosition: Axis.Position.Vertical?): String {
    val duration = x.toInt().milliseconds
    // Total whole minutes, not wrapped at an hour, so 3,725,000 ms gives "62:05".
    val minutes = duration.toLong(unit = DurationUnit.MINUTES)
    // Seconds left over after whole minutes, from 0 to 59; 125,500 ms gives 2 minutes and 5
    // seconds, so "02:05".
    val seconds = duration.toComponents { _, s, _ -> s }

    return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
  }
}
