// Stand-in for Yandex Mobile Ads' AdRequest (banner request) and its builder.
package com.yandex.mobile.ads.common

class AdRequest private constructor(val preferredTheme: AdTheme?) {

    class Builder {
        private var preferredTheme: AdTheme? = null

        fun setPreferredTheme(preferredTheme: AdTheme): Builder = apply { this.preferredTheme = preferredTheme }

        fun build() = AdRequest(preferredTheme)
    }
}
