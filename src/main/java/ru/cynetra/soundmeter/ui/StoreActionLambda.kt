/*
 * Runs one of two store actions chosen by id. Id 0 reports an analytics event and opens a new Play
 * Billing connection for ad removal; any other id opens the app's store page. Both work on
 * model.storeSpecific, whose billing client and log they use.
 */
package ru.cynetra.soundmeter.ui

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.BillingClient
import es.dmoral.toasty.Toasty
import io.appmetrica.analytics.AppMetrica
import ru.cynetra.DisableAdsConnectionListener
import ru.cynetra.StoreSpecificUpdateListener
import ru.cynetra.soundmeter.R
import ru.cynetra.soundmeter.viewmodel.SettingsViewModel

class StoreActionLambda(
    private val model: SettingsViewModel,
    private val activity: AppCompatActivity,
    private val classId: Int
) : () -> Unit {

    override fun invoke() {
        when(classId) {
            0 -> {
                AppMetrica.reportEvent("disable_ads_" + "google_play")
                model.storeSpecific.run {
                    // Any earlier client is disconnected before replacement, so repeated clicks do
                    // not leave an old connection open.
                    billingClient?.endConnection()
                    billingClient = BillingClient.newBuilder(activity)
                        .setListener(StoreSpecificUpdateListener(this, activity))
                        .enablePendingPurchases()
                        .build()
                    // startConnection is asynchronous and its result goes to
                    // DisableAdsConnectionListener, so the log below runs before setup finishes.
                    billingClient?.startConnection(DisableAdsConnectionListener(this, activity))
                }

                model.log.d("Disable ads", model.tag, true)
            }
            else -> {
                model.log.d("Open application page", model.tag, true)
                model.storeSpecific.run {
                    val packageName = activity.packageName
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$packageName")
                    )
                    // startActivity throws when no app handles the market scheme. The broad catch
                    // logs the error and shows a toast instead of letting the exception escape.
                    try {
                        activity.startActivity(intent)
                    } catch (anfe: Exception) {
                        this.log.e("Can't open GooglePlay", anfe)
                        Toasty.error(activity, activity.getString(R.string.google_play_open_error), Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            }
        }
    }
}
