// Stand-in for AdMob's MobileAds (Google Mobile Ads SDK): only the global request configuration,
// which the AdMob mediation adapter reads and replaces. No ads are served.
package com.google.android.gms.ads

object MobileAds {

    @Volatile
    private var configuration = RequestConfiguration.Builder().build()

    @JvmStatic
    fun getRequestConfiguration(): RequestConfiguration = configuration

    @JvmStatic
    fun setRequestConfiguration(requestConfiguration: RequestConfiguration) {
        configuration = requestConfiguration
    }
}
