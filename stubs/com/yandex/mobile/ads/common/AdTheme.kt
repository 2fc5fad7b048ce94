// Stand-in for Yandex Mobile Ads' AdTheme.
package com.yandex.mobile.ads.common

enum class AdTheme {
    LIGHT,
    DARK,
}
