// Stand-in for Yandex Mobile Ads' AdError: why a loaded ad could not be shown.
package com.yandex.mobile.ads.common

class AdError(val description: String)
