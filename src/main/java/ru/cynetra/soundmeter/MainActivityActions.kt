/*
 * Turns a numeric classId into one of two no-argument callbacks for the main screen. Id 0 starts
 * the Google Play in-app review flow and reports a rate_app event. Any other id dismisses the
 * banner hint and reports ads_hint_closed.
 */
package ru.cynetra.soundmeter

import com.google.android.play.core.review.ReviewManagerFactory
import io.appmetrica.analytics.AppMetrica
import ru.cynetra.StoreSpecificLogListener

class MainActivityActions(
    private val classId: Int,
    private val activity: MainActivity
) : () -> Unit {

    override fun invoke() {
        when (classId) {
            0 -> {
                val model = activity.model
                val storeSpecific = model.storeSpecific
                storeSpecific.log.d("Attempt to show in-app review dialog (Google play)", "rateApp", true)
                // Both the stored settings flag and the model flag are cleared right away, before
                // the asynchronous review request finishes, so they end up false whether or not
                // the request succeeds.
                storeSpecific.settings.rateNeeded = false
                val manager = ReviewManagerFactory.create(activity)
                manager.requestReviewFlow().addOnCompleteListener { request ->
                    if (request.isSuccessful) {
                        // The review dialog is launched only after a successful request, and it
                        // reuses that request's result.
                        manager.launchReviewFlow(activity, request.result)
                            .addOnCompleteListener(StoreSpecificLogListener(storeSpecific))
                    } else {
                        storeSpecific.log.d("Review flow request failed: ${request.exception}", "rateApp", true)
                    }
                }
                model.isRateNeeded = false
                AppMetrica.reportEvent("rate_app")
            }
            else -> {
                val model = activity.model
                model.isBannerHintNeeded = false
                AppMetrica.reportEvent("ads_hint_closed")
                model.settings.bannerHintShown = true
            }
        }
    }
}
