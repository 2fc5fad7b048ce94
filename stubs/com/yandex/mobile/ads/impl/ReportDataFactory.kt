// Stand-in for the Yandex Mobile Ads SDK's ReportDataFactory (SDK-internal): makes a ReportData that
// holds the given parameters.
package com.yandex.mobile.ads.impl

internal object ReportDataFactory {

    fun create(data: Map<String, Any?>): ReportData = ReportData(data)
}
