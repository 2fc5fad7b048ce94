// Stand-in for Google Play Billing's BillingFlowParams, its ProductDetailsParams and their builders.
package com.android.billingclient.api

class BillingFlowParams private constructor(val productDetailsParamsList: List<ProductDetailsParams>) {

    class ProductDetailsParams private constructor(val productDetails: ProductDetails) {

        class Builder internal constructor() {
            private var productDetails: ProductDetails? = null

            fun setProductDetails(productDetails: ProductDetails): Builder = apply { this.productDetails = productDetails }

            /**
             * Only the product details are checked here; Play Billing's builder also has
             * setOfferToken and requires that token for a subscription product.
             */
            fun build() = ProductDetailsParams(requireNotNull(productDetails) { "ProductDetails is required for constructing ProductDetailsParams." })
        }

        companion object {
            @JvmStatic
            fun newBuilder() = Builder()
        }
    }

    class Builder internal constructor() {
        private var productDetailsParamsList: List<ProductDetailsParams> = emptyList()

        fun setProductDetailsParamsList(productDetailsParamsList: List<ProductDetailsParams>): Builder = apply {
            this.productDetailsParamsList = productDetailsParamsList.toList()
        }

        fun build(): BillingFlowParams {
            require(productDetailsParamsList.isNotEmpty()) { "Details of the products must be provided." }
            return BillingFlowParams(productDetailsParamsList)
        }
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
