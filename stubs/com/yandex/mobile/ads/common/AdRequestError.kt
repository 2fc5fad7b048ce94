// Stand-in for Yandex Mobile Ads' AdRequestError: why an ad request failed.
package com.yandex.mobile.ads.common

class AdRequestError(val code: Int, val description: String) {

    object Code {
        const val NETWORK_ERROR = 3
    }

    override fun toString(): String = "AdRequestError (code: $code, description: $description)"
}
