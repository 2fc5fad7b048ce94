// Stand-in for Yandex Mobile Ads' InterstitialAd: a loaded full-screen ad. None loads here.
package com.yandex.mobile.ads.interstitial

/**
 * Lacks the real interface's show(activity).
 */
interface InterstitialAd {
    fun setAdEventListener(interstitialAdEventListener: InterstitialAdEventListener?)
}
