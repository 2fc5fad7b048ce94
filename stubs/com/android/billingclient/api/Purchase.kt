// Stand-in for Google Play Billing's Purchase: read from the purchase JSON and its signature, as
// the real class is.
package com.android.billingclient.api

import org.json.JSONObject

/**
 * Lacks the library's order id, purchase time, quantity and acknowledged flag.
 */
class Purchase(val originalJson: String, val signature: String) {

    private val json = JSONObject(originalJson)

    object PurchaseState {
        const val PURCHASED = 1
        const val PENDING = 2
    }

    val products: List<String> get() = json.productIds()

    /** The JSON's purchaseState 4 is pending; anything else is purchased. */
    val purchaseState: Int
        get() = if (json.optInt("purchaseState", 1) == 4) PurchaseState.PENDING else PurchaseState.PURCHASED

    val purchaseToken: String get() = json.optString("token", json.optString("purchaseToken"))

    override fun toString(): String = "Purchase. Json: $originalJson"
}

internal fun JSONObject.productIds(): List<String> {
    val ids = optJSONArray("productIds") ?: return if (has("productId")) listOf(optString("productId")) else emptyList()
    return List(ids.length()) { ids.optString(it) }
}
