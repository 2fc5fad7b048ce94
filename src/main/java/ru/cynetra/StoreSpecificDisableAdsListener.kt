/*
 * Reacts to the billing service connection. On success it starts the no-ads check by querying past
 * in-app purchases; on failure it closes the connection and reports the error on the UI thread
 * through BillingErrorRunnable.
 */
package ru.cynetra

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.QueryPurchaseHistoryParams

class DisableAdsConnectionListener(private val specific: StoreSpecific, private val activity: Activity) : BillingClientStateListener {
    override fun onBillingServiceDisconnected() {
        specific.log.d("Billing disconnected", "[Billing]",true)
    }

    override fun onBillingSetupFinished(connectionBillingResult: BillingResult) {
        when (connectionBillingResult.responseCode) {
            BillingResponseCode.OK -> {
                specific.log.d("Billing client connected", "[Billing]",true)

                // The history result goes to a new StoreSpecificUpdateListener, which either
                // disables ads or goes on to query and sell the no_ads product.
                specific.billingClient?.queryPurchaseHistoryAsync(
                    QueryPurchaseHistoryParams.newBuilder()
                        .setProductType(BillingClient.ProductType.INAPP).build(),
                    StoreSpecificUpdateListener(specific,activity))

                //continue to check for "ads disable" purchase

            }

            else -> {
                specific.log.e("Can't connect to billing. Result: $connectionBillingResult", "[Billing]", true)
                // Posted to the UI thread because the runnable shows a toast.
                activity.runOnUiThread (
                    BillingErrorRunnable(specific, connectionBillingResult, activity)
                )
            }
        }
    }
}
