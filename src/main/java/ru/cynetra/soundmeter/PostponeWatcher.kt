/*
 * Routes notifyUpdatePostponed values into the kind-1 collector, which shows the postponed-update
 * toast.
 */
package ru.cynetra.soundmeter

internal suspend fun MainActivity.watchNotifyUpdatePostponed() {
    model.notifyUpdatePostponed.collect(
        ConfigEventCollector(this, 1)
    )
}
