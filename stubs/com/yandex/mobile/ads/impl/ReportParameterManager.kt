// Stand-in for the Yandex Mobile Ads SDK's ReportParameterManager (SDK-internal): a source of extra
// parameters for the reports of the provider it is applied to.
package com.yandex.mobile.ads.impl

internal fun interface ReportParameterManager {

    fun getReportParameters(): Map<String, Any?>
}
