/*
 * Turns elapsed milliseconds into an hours, minutes and seconds string using integer division.
 */
package ru.cynetra.soundmeter

import java.util.Locale

/**
 * Formats a duration in milliseconds as hours, minutes and seconds; 90,061,000 ms gives "25:01:01".
 */
fun Long.formatDurationTime(): String {
    // The remaining milliseconds are dropped, so 1,999 ms gives "00:00:01".
    val seconds = this / 1000
    return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
}
