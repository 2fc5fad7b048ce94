// Stand-in for Google Play Billing's PurchaseHistoryRecord: read from the purchase JSON and its
// signature.
package com.android.billingclient.api

import org.json.JSONObject

/**
 * Lacks the library's purchase time and quantity.
 */
class PurchaseHistoryRecord(val originalJson: String, val signature: String) {

    private val json = JSONObject(originalJson)

    val products: List<String> get() = json.productIds()

    val purchaseToken: String get() = json.optString("token", json.optString("purchaseToken"))

    override fun toString(): String = "PurchaseHistoryRecord. Json: $originalJson"
}
