// Stand-in for Yandex Mobile Ads' InterstitialAdLoader. There is no ad server here, so every load
// reports a failure with the no-network code 3 on the main thread, unless cancelled first.
package com.yandex.mobile.ads.interstitial

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.yandex.mobile.ads.common.AdRequestConfiguration
import com.yandex.mobile.ads.common.AdRequestError

class InterstitialAdLoader(context: Context) {

    private val handler = Handler(Looper.getMainLooper())
    private var listener: InterstitialAdLoadListener? = null

    fun setAdLoadListener(interstitialAdLoadListener: InterstitialAdLoadListener?) {
        listener = interstitialAdLoadListener
    }

    fun loadAd(adRequestConfiguration: AdRequestConfiguration) {
        handler.post {
            listener?.onAdFailedToLoad(AdRequestError(AdRequestError.Code.NETWORK_ERROR, "No ad server is reachable."))
        }
    }

    fun cancelLoading() {
        handler.removeCallbacksAndMessages(null)
    }
}
