// Stand-in for the Yandex Mobile Ads SDK's AdType (SDK-internal): the ad formats, each with the name
// that reports carry.
package com.yandex.mobile.ads.impl

internal enum class AdType(val typeName: String) {
    BANNER("banner"),
    INTERSTITIAL("interstitial"),
    REWARDED("rewarded"),
    NATIVE("native"),
}
