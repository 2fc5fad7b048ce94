// Stand-in for the Yandex Mobile Ads SDK's AdResponse (SDK-internal): of a loaded ad's response, only
// the parts that reports carry: its ad info and its optional parameters. T is the ad's data type.
package com.yandex.mobile.ads.impl

internal class AdResponse<T>(
    val adInfo: Map<String, Any?>,
    val parameters: Map<String, Any?>? = null,
)
