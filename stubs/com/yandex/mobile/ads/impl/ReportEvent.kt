// Stand-in for the Yandex Mobile Ads SDK's ReportEvent (SDK-internal): one report: its event name and
// its parameters, as a map and as ReportData.
package com.yandex.mobile.ads.impl

internal class ReportEvent(
    val eventName: String,
    val data: Map<String, Any?>,
    val reportData: ReportData,
)
