// Stand-in for Google Play Billing's BillingClient. It connects at once and answers unpaid: no
// purchase and no history, and a billing flow ends as cancelled by the user. Only a test's own
// call to setNextPurchaseForTesting / addOwnedPurchaseForTesting puts a purchase in its answers.
// Callbacks arrive on the main thread, as from the real client.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import java.util.concurrent.CopyOnWriteArrayList

class BillingClient private constructor(private val purchasesUpdatedListener: PurchasesUpdatedListener) {

    /**
     * Four of the library's response codes, at its values; others such as ERROR are not defined
     * here.
     */
    object BillingResponseCode {
        const val SERVICE_DISCONNECTED = -1
        const val OK = 0
        const val USER_CANCELED = 1
        const val ITEM_NOT_OWNED = 8
    }

    /**
     * Only the in-app type; the library also defines SUBS.
     */
    object ProductType {
        const val INAPP = "inapp"
    }

    /**
     * The context goes unused, while the library's client binds to the Play service through it.
     */
    class Builder internal constructor(context: Context) {
        private var listener: PurchasesUpdatedListener? = null
        private var pendingPurchasesEnabled = false

        fun setListener(listener: PurchasesUpdatedListener): Builder = apply { this.listener = listener }

        fun enablePendingPurchases(): Builder = apply { pendingPurchasesEnabled = true }

        fun build(): BillingClient {
            val listener = requireNotNull(listener) { "Please provide a valid listener for purchases updates." }
            require(pendingPurchasesEnabled) {
                "Support for pending purchases must be enabled. Enable this by calling 'enablePendingPurchases()' on BillingClientBuilder."
            }
            return BillingClient(listener)
        }
    }

    private val handler = Handler(Looper.getMainLooper())
    @Volatile
    private var connected = false

    /**
     * Always succeeds on a later main-thread turn and never calls onBillingServiceDisconnected,
     * whereas the library's connection can fail or drop.
     */
    fun startConnection(listener: BillingClientStateListener) {
        connected = true
        handler.post { listener.onBillingSetupFinished(result(BillingResponseCode.OK)) }
    }

    fun endConnection() {
        connected = false
    }

    /** The history holds only the in-app purchases a test added; the user owns nothing else. */
    fun queryPurchaseHistoryAsync(params: QueryPurchaseHistoryParams, listener: PurchaseHistoryResponseListener) {
        val result = connectionResult()
        val records = when {
            result.responseCode != BillingResponseCode.OK -> null
            params.productType != ProductType.INAPP -> ArrayList()
            else -> ownedPurchases.mapTo(ArrayList()) { PurchaseHistoryRecord(it.originalJson, it.signature) }
        }
        handler.post { listener.onPurchaseHistoryResponse(result, records) }
    }

    /** Lists each queried product, titled by its id: there is no store catalogue here. */
    fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        val result = connectionResult()
        val details = if (result.responseCode != BillingResponseCode.OK) ArrayList()
        else params.productList.mapTo(ArrayList()) { ProductDetails(it.productId, it.productType, it.productId) }
        handler.post { listener.onProductDetailsResponse(result, details) }
    }

    /**
     * There is no purchase screen here: the flow ends as cancelled by the user, unless a test set
     * the purchase it makes with [setNextPurchaseForTesting].
     */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        if (!connected) return connectionResult()
        val productIds = params.productDetailsParamsList.map { it.productDetails.productId }
        val purchase = nextPurchase?.takeIf { bought -> bought.products.any { it in productIds } }
        if (purchase != null) nextPurchase = null
        handler.post {
            if (purchase == null) {
                purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, "The billing flow was cancelled."), null)
            } else {
                ownedPurchases += purchase
                purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.OK), mutableListOf(purchase))
            }
        }
        return result(BillingResponseCode.OK)
    }

    fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        val result = when {
            !connected -> connectionResult()
            ownedPurchases.any { it.purchaseToken == params.purchaseToken } -> result(BillingResponseCode.OK)
            else -> result(BillingResponseCode.ITEM_NOT_OWNED, "The item is not owned by the user.")
        }
        handler.post { listener.onAcknowledgePurchaseResponse(result) }
    }

    private fun connectionResult(): BillingResult =
        if (connected) result(BillingResponseCode.OK)
        else result(BillingResponseCode.SERVICE_DISCONNECTED, "The billing client is not connected.")

    private fun result(code: Int, message: String = ""): BillingResult =
        BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build()

    companion object {
        @Volatile
        private var nextPurchase: Purchase? = null
        // Held in the companion, so purchases outlive every client and every test until
        // resetForTesting.
        private val ownedPurchases = CopyOnWriteArrayList<Purchase>()

        @JvmStatic
        fun newBuilder(context: Context): Builder = Builder(context)

        /** For tests: the purchase the next billing flow of one of its products makes (null: cancelled). */
        @JvmStatic
        fun setNextPurchaseForTesting(purchase: Purchase?) {
            nextPurchase = purchase
        }

        /** For tests: an in-app purchase the user already owns (shown in the purchase history). */
        @JvmStatic
        fun addOwnedPurchaseForTesting(purchase: Purchase) {
            ownedPurchases += purchase
        }

        /** For tests: back to unpaid. */
        @JvmStatic
        fun resetForTesting() {
            nextPurchase = null
            ownedPurchases.clear()
        }
    }
}
