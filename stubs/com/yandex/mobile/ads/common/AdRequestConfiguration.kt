// Stand-in for Yandex Mobile Ads' AdRequestConfiguration (full-screen ad request) and its builder.
package com.yandex.mobile.ads.common

class AdRequestConfiguration private constructor(val adUnitId: String) {

    class Builder(private val adUnitId: String) {
        fun build() = AdRequestConfiguration(adUnitId)
    }
}
