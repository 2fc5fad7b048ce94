/*
 * Waits adReloadDelay milliseconds without blocking, then calls the activity's loadAdInternal.
 */
package ru.cynetra.soundmeter

import kotlinx.coroutines.delay

suspend fun reloadAdAfterDelay(adReloadDelay: Long, activity: MainActivity) {
    delay(adReloadDelay)
    activity.loadAdInternal()
}
