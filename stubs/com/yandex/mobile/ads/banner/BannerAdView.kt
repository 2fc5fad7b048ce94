// Stand-in for Yandex Mobile Ads' BannerAdView: a plain, empty FrameLayout. There is no ad server
// here, so every load reports a failure with the no-network code 3 on the main thread.
package com.yandex.mobile.ads.banner

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import com.yandex.mobile.ads.common.AdRequest
import com.yandex.mobile.ads.common.AdRequestError

class BannerAdView(context: Context) : FrameLayout(context) {

    private val mainHandler = Handler(Looper.getMainLooper())
    private var adSize: BannerAdSize? = null
    private var adUnitId: String? = null
    private var listener: BannerAdEventListener? = null

    fun setAdSize(adSize: BannerAdSize) {
        this.adSize = adSize
    }

    fun setAdUnitId(adUnitId: String) {
        this.adUnitId = adUnitId
    }

    fun setBannerAdEventListener(bannerAdEventListener: BannerAdEventListener?) {
        listener = bannerAdEventListener
    }

    fun destroy() {
        listener = null
        mainHandler.removeCallbacksAndMessages(null)
    }

    fun loadAd(adRequest: AdRequest) {
        mainHandler.post {
            listener?.onAdFailedToLoad(AdRequestError(AdRequestError.Code.NETWORK_ERROR, "No ad server is reachable."))
        }
    }
}
