/*
 * Collects notifyUpdatePostponed only while the activity is at least STARTED, restarting
 * collection on each start.
 */
package ru.cynetra.soundmeter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun MainActivity.watchLifecycle() {
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        watchNotifyUpdatePostponed()
    }
}
