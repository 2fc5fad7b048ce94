/*
 * Routes remoteConfigReady values into the kind-0 collector, which runs the ad, banner and
 * signature checks.
 */
package ru.cynetra.soundmeter

internal suspend fun MainActivity.watchRemoteConfig() {
    model.remoteConfigReady.collect(
        ConfigEventCollector(this, 0)
    )
}
