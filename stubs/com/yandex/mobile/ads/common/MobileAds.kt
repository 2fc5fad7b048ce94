// Stand-in for the Yandex Mobile Ads SDK entry point: initialize reports completion on the main
// thread; there is no ad server behind it.
package com.yandex.mobile.ads.common

import android.content.Context
import android.os.Handler
import android.os.Looper

object MobileAds {

    @JvmStatic
    fun initialize(context: Context, initializationListener: InitializationListener) {
        Handler(Looper.getMainLooper()).post { initializationListener.onInitializationCompleted() }
    }
}
