// Stand-in for Google Play Billing's QueryPurchaseHistoryParams and its builder.
package com.android.billingclient.api

class QueryPurchaseHistoryParams private constructor(val productType: String) {

    class Builder internal constructor() {
        private var productType: String? = null

        fun setProductType(productType: String): Builder = apply { this.productType = productType }

        fun build() = QueryPurchaseHistoryParams(requireNotNull(productType) { "Product type must be set" })
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
