// Stand-in for Google Play Billing's ProductDetails: the product the billing client lists.
package com.android.billingclient.api

/**
 * Without the library's name, description and offer details.
 */
class ProductDetails internal constructor(val productId: String, val productType: String, val title: String)
