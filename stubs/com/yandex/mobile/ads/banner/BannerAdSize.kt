// Stand-in for Yandex Mobile Ads' BannerAdSize: the banner width and height in dp. A sticky
// banner's height is chosen by the ad that loads, so it is 0 here.
package com.yandex.mobile.ads.banner

import android.content.Context

class BannerAdSize private constructor(val width: Int, val height: Int) {

    companion object {
        @JvmStatic
        fun stickySize(context: Context, width: Int) = BannerAdSize(width, 0)

        @JvmStatic
        fun inlineSize(context: Context, width: Int, maxHeight: Int) = BannerAdSize(width, maxHeight)
    }
}
