/*
 * Reacts to boolean flow emissions on behalf of MainActivity, and kind selects the behaviour. With
 * kind 0, each true emission uses remote config values, settings and activity state to decide
 * whether to start loading the fullscreen ad and whether to allow the banner. It then, if enabled,
 * compares an MD5 digest of the app's first signing certificate with a fixed value and finishes
 * the activity on a mismatch. With any other kind, a true emission shows a postponed-update toast
 * and sets the model's notifyUpdatePostponed back to false. The watcher functions attach the two
 * kinds to the model's flows.
 */
package ru.cynetra.soundmeter

import android.content.pm.PackageManager
import android.widget.Toast
import com.google.firebase.remoteconfig.get
import es.dmoral.toasty.Toasty
import io.appmetrica.analytics.AppMetrica
import java.security.MessageDigest
import java.util.concurrent.TimeUnit
import kotlin.text.toHexString
import kotlinx.coroutines.flow.FlowCollector

internal class ConfigEventCollector(
    private val activity: MainActivity,
    private val kind: Int
) : FlowCollector<Boolean> {
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun emit(value: Boolean) {
        when (kind) {
            0 -> {
                // A false emission does nothing in kind 0, so the ad, banner and signature checks
                // run only on true.
                if (!value) return
// check loading ad
                val TAG = activity.AD_TAG
                // The delay is in hours counted from settings.firstLaunch, and -1 means disabled.
                // For example, a delay of 24 gives showAdAfter = firstLaunch + 86,400,000 ms.
                val adShowDelay =
                    activity.remoteConfig["show_fullscreen_delay"].asLong()
                val showAdAfter = activity.settings.firstLaunch +
                        TimeUnit.HOURS.toMillis(adShowDelay)
                val now = System.currentTimeMillis()
                // Branches are tested in order and the first match wins. The already-shown and
                // disabled checks therefore take precedence over the waiting period, the purchase
                // state and the duplicate-request guards.
                when {
                    !activity.model.adLoadingNeeded ->
                        activity.log.w("Skip AD loading. (already shown)", TAG)

                    // skip ad if it is disabled
                    adShowDelay == -1L ->
                        activity.log.w("Skip AD loading. (disabled)", TAG)

                    now < showAdAfter -> {
                        val delay = showAdAfter - now
                        activity.log.w(
                            "Skip AD loading. (waiting for ${delay.formatDurationTime()})",
                            TAG
                        )
                    }

                    !activity.settings.adsEnabled -> {
                        activity.log.d("Ads disabled by purchase", null, false)
                    }

                    activity.adRequestSent -> {
                        activity.log.w("adRequest is already sent", TAG)
                    }

                    activity.interstitialAd != null -> {
                        activity.log.d("Ad is already loaded", TAG, true)
                    }

                    else -> {
                        // The flag is set before loadAdInternal, so a later true emission lands in
                        // the adRequestSent branch instead of requesting again.
                        activity.adRequestSent = true

                        val model = activity.model
                        val settings = model.settings
                        // ads_started is reported at most once, because the flag is persisted in
                        // settings. The banner branch below shares the same flag, so whichever
                        // path allows ads first sends the event.
                        if (!settings.startAdsEventSent) {
                            AppMetrica.reportEvent("ads_started")
                            settings.startAdsEventSent = true
                        }

                        activity.loadAdInternal()
                    }
                }

                // The banner decision runs whichever fullscreen branch was taken above.
                run {
                    val now = System.currentTimeMillis()
                    val adShowBannerDelay =
                        activity.remoteConfig["show_banner_delay"].asLong()
                    val showBannerAdAfter = activity.settings.firstLaunch +
                            TimeUnit.HOURS.toMillis(adShowBannerDelay)

                    // A bannerHideAt in the future, such as after the clock is set back, would
                    // stretch the hide window, so it is clamped to now.
                    if (activity.settings.bannerHideAt > now) {
                        activity.log.w("Time-shift detected 0_o", "MainActivity")
                        // user may change time
                        // just reset
                        activity.settings.bannerHideAt = now
                    }

                    val bannerTempDelay =
                        activity.remoteConfig["hide_banner_duration"].asLong()
                    // Shall we force hide AD Banner view ASAP?
                    val hideBannerViewASAP =
                        activity.remoteConfig["hide_banner_view_time"].asLong() != -1L

                    // This is the number of milliseconds left in the temporary hide window, and a
                    // positive value means the window is still open. For example, a hide one hour
                    // ago with hide_banner_duration 3 leaves about two hours.
                    val stopBannerAdForHours =
                        activity.settings.bannerHideAt +
                                TimeUnit.HOURS.toMillis(bannerTempDelay) - now

                    when {
                        // The temporary hide blocks the banner only when hide_banner_view_time is
                        // not -1. Otherwise the later checks decide.
                        stopBannerAdForHours > 0 && hideBannerViewASAP -> {
                            activity.log.w(
                                "Skip banner AD loading. (Temporary disabled). Waiting for ${stopBannerAdForHours.formatDurationTime()}... ",
                                TAG
                            )
                        }

                        adShowBannerDelay == -1L ->
                            activity.log.w("Skip banner AD loading. (disabled)", TAG)

                        now < showBannerAdAfter -> {
                            val delay = showBannerAdAfter - now
                            activity.log.w(
                                "Skip banner AD loading. (waiting for ${delay.formatDurationTime()})",
                                TAG
                            )
                        }

                        !activity.settings.adsEnabled -> {
                            activity.log.e("Banner AD disabled by purchase", TAG, true)
                        }

                        else -> {
                            // This is the only place in this collector that writes
                            // bannerAdAllowed, and it only ever sets it to true.
                            activity.bannerAdAllowed.value = true
                            val settings = activity.model.settings
                            if (!settings.startAdsEventSent) {
                                AppMetrica.reportEvent("ads_started")
                                settings.startAdsEventSent = true
                            }
                        }
                    }
                }

                // The signature check runs only while the check_signature flag is true, and then
                // on every true emission.
                if (activity.remoteConfig["check_signature"].asBoolean()) {
                    val model = activity.model
                    val log = model.log
                    val signatureOK = run {
                        val signature = model.context.packageManager
                            .getPackageInfo(
                                model.context.packageName,
                                PackageManager.GET_SIGNATURES
                            ).signatures
                        // Only the first certificate is digested. A null or empty signatures array
                        // gives null, which counts as a failed check.
                        val signatureBytes = signature?.getOrNull(0)?.toByteArray()

                        if (signatureBytes == null) {
                            log.e("Can't verify signature!")
                            false
                        } else {
                            val bytes = MessageDigest.getInstance("MD5").digest(signatureBytes)

                            // expected : 5B:68:0B:DF:A8:1F:09:A0:49:E2:5E:0A:20:75:EE:5D
                            val expectedSignature =
                                "5B:68:0B:DF:A8:1F:09:A0:49:E2:5E:0A:20:75:EE:5D"
                                    .split(":")
                                    .map { it.toInt(16).toByte() }
                                    .toByteArray()

                            // Each hex pair is parsed with toInt(16) and then narrowed with
                            // toByte, so a pair such as FF becomes 255 and then -1. It therefore
                            // equals the signed byte in the digest, and the arrays match element
                            // by element.
                            val res = bytes.contentEquals(expectedSignature)
                            if (!res) {
                                // Both digests are logged as hex so that a mismatch can be
                                // compared in the logs.
                                val current =
                                    bytes.toHexString()
                                val expected =
                                    expectedSignature.toHexString()
                                log.e("Wrong signature!\nCurrent : $current\nExpected: $expected")
                            }
                            res
                        }
                    }
                    // On failure the user sees an error toast, an analytics event is sent, and the
                    // activity is finished.
                    if (!signatureOK) {
                        Toasty.error(
                            activity,
                            activity.getString(R.string.installation_not_OK),
                            Toast.LENGTH_LONG
                        ).show()

                        AppMetrica.reportEvent("wrong_signature")

                        activity.finish()
                    }
                }
            }

            else -> {
                // This is the branch for any kind other than 0, used by
                // watchNotifyUpdatePostponed.
                if (value) {
                    Toasty.normal(activity, activity.getString(R.string.update_postponed_message)).show()
                    with(activity.model) {
                        // Resetting the flag to false means the toast appears once per true value,
                        // and any false emission this produces is skipped by the check above.
                        notifyUpdatePostponed.value = false
                    }
                }
            }
        }
    }
}
