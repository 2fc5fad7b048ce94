/*
 * Carries the no_ads purchase chain once the billing connection is up, each step passing its
 * result to a fresh StoreSpecificUpdateListener bound to the same StoreSpecific and activity.
 * Purchase history is checked first; if no record holds no_ads, the product details are queried
 * and the billing flow is launched, and a completed purchase reported through onPurchasesUpdated
 * is acknowledged. Either an owned purchase or a successful acknowledgement sets adsEnabled to
 * false and closes the connection. Every error ends the connection through the shared
 * specific.billingClient and shows an error toast posted to the UI thread.
 */
package ru.cynetra

import android.app.Activity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingFlowParams.ProductDetailsParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams

/**
 * One class implements all four billing callbacks so that any step can hand the next request a new
 * instance of itself.
 */
class StoreSpecificUpdateListener(private val specific: StoreSpecific, private val activity: Activity) : PurchasesUpdatedListener,
    AcknowledgePurchaseResponseListener, PurchaseHistoryResponseListener,
    ProductDetailsResponseListener {
    override fun onPurchasesUpdated(result: BillingResult, purchaseList: MutableList<Purchase>?) {
        val log = specific.log
        log.i("onPurchasesUpdated $result", "[Billing]")

        // Any code other than OK, a cancelled or failed purchase for instance, ends here after the
        // log line above and leaves both the ads setting and the connection as they are.
        if (result.responseCode == BillingResponseCode.OK) {
            if (purchaseList != null) {
                for (purchase in purchaseList) {
                    // A purchase may list several products; only those that include no_ads are
                    // handled.
                    if (!purchase.products.contains("no_ads")) {
                        log.d("Skipping purchase of other products: ${purchase.products}", "[Billing]", true)
                        continue
                    }
                    // Pending purchases are left unacknowledged; only PURCHASED ones move on to
                    // acknowledgement.
                    if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
                        log.d("Purchase is not completed yet. State: ${purchase.purchaseState}", "[Billing]", true)
                        continue
                    }
                    val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                        .build()

                    // The answer arrives in onAcknowledgePurchaseResponse; if billingClient is
                    // already null, nothing is sent and ads stay on.
                    specific.billingClient?.acknowledgePurchase(acknowledgePurchaseParams,
                        StoreSpecificUpdateListener(specific, activity)
                    )
                }
            } else {
                log.e("purchaseList is null!", "[Billing]", true)
            }
        }
    }

    override fun onAcknowledgePurchaseResponse(acknowledgeResult: BillingResult) {
        val log = specific.log

        if (acknowledgeResult.responseCode == BillingResponseCode.OK) {
            //successful
            log.i("Payment successful. Disabling ads...", "[Billing]")
            // Class id 0 selects the success toast in StoreSpecificLambda8.
            activity.runOnUiThread(StoreSpecificLambda8(activity , 0))
            specific.settings.adsEnabled = false

            // end connection with billing server
            specific.billingClient?.endConnection()
            // Nulling the shared client turns later billing calls made through ?. into no-ops.
            specific.billingClient = null
        }
        else{
            log.e("acknowledgePurchase() failed! $acknowledgeResult}", "[Billing]", true)
        }
    }

    override fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: MutableList<ProductDetails>) {
        val log = specific.log

        when (billingResult.responseCode) {
            BillingResponseCode.OK -> {
                if (productDetailsList.isNotEmpty()) {
                    // Only the no_ads product was asked for, so the first entry is used as the
                    // product to sell.
                    val productDetails = productDetailsList.first()
                    log.d("Product details received: ${productDetails.title} ", "[Billing]", true)

                    val productDetailsParams = ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .build();

                    val billingFlowParams = BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(listOf(productDetailsParams))
                        .build()

                    val launchBillingFlowResult = specific.billingClient?.launchBillingFlow(activity, billingFlowParams)
                    // A null result means billingClient was null, so no flow was launched; it is
                    // handled like an empty details list.
                    if(launchBillingFlowResult != null ) {
                        if (launchBillingFlowResult.responseCode != BillingResponseCode.OK) {
                            log.e(
                                "Can't launch billing flow Result: $launchBillingFlowResult",
                                "[Billing]",
                                true
                            )
                            activity.runOnUiThread(
                                BillingErrorRunnable(specific, launchBillingFlowResult, activity)
                            )
                        } else {
                            log.i("Billing flow started successfully", "[Billing]")
                        }
                    }else{
                        log.e("launchBillingFlowResult is null!","[Billing]", true)
                        // This constructor order gives class id 0: close the connection and show
                        // the billing error toast.
                        activity.runOnUiThread(StoreSpecificLambda9(specific, activity))
                    }

                } else {
                    log.e("Empty product details list ", "[Billing]", true)
                    activity.runOnUiThread(StoreSpecificLambda9(specific, activity))
                }
            }

            else -> {
                log.e("Can't query product details  Result: $billingResult", "[Billing]", true)
                activity.runOnUiThread (
                    BillingErrorRunnable(specific, billingResult, activity)
                )
            }
        }
    }

    override fun onPurchaseHistoryResponse(result: BillingResult, historyList: MutableList<PurchaseHistoryRecord>?) {
        val log = specific.log

        when (result.responseCode) {
            BillingResponseCode.OK -> {
                // A null history with OK counts as no purchases, so hasPurchase stays false and
                // the product is offered.
                log.d("Purchase history size: ${historyList?.size}", "[Billing]", true)

                var hasPurchase = false
                historyList?.forEach {
                    log.d("History item: $it", "[Billing]", true)

                    // One matching record is enough; the loop goes on only to log each item.
                    if (it.products.contains("no_ads")) {
                        hasPurchase = true
                    }
                }

                if (!hasPurchase) {
                    val queryProductDetailsParams =
                        QueryProductDetailsParams.newBuilder()
                            .setProductList(
                                listOf(
                                    QueryProductDetailsParams.Product.newBuilder()
                                        .setProductId("no_ads")
                                        .setProductType(BillingClient.ProductType.INAPP)
                                        .build()
                                )
                            )
                            .build();

                    // Details go to onProductDetailsResponse, which launches the billing flow.
                    specific.billingClient?.queryProductDetailsAsync(queryProductDetailsParams,
                        StoreSpecificUpdateListener(specific,activity)
                    )
                } else {
                    // Argument order with the activity first picks class id 1: a success toast and
                    // closing the connection.
                    activity.runOnUiThread(StoreSpecificLambda9(activity, specific))
                    log.d("Already bought! Disable ads...", "[Billing]", true)
                    specific.settings.adsEnabled = false
                }
            }
            else -> {
                log.e("Can't query purchase history. Result: $result", "[Billing]", true)
                // As on every error path, the connection is closed there before the toast is
                // shown.
                activity.runOnUiThread (
                    BillingErrorRunnable(specific, result, activity)
                )
            }
        }
    }
}
