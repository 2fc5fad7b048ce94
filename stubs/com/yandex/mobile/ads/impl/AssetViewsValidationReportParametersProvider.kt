// Stand-in for the Yandex Mobile Ads SDK's AssetViewsValidationReportParametersProvider
// (SDK-internal): seeds each asset-view validation report with the ad type, the creation source when
// there is one, and the parameters of the ReportParameterManager last applied.
package com.yandex.mobile.ads.impl

internal class AssetViewsValidationReportParametersProvider(
    adInfoReportDataProviderFactory: AdInfoReportDataProviderFactory,
    private val adType: AdType,
    private val creationSource: String?,
) {

    @Volatile
    private var reportParameterManager: ReportParameterManager? = null

    fun applyReportParameters(reportParameterManager: ReportParameterManager) {
        this.reportParameterManager = reportParameterManager
    }

    fun reportDataBuilder(): ReportData = ReportData().apply {
        add(adType.typeName, "ad_type")
        creationSource?.let { add(it, "creation_source") }
        reportParameterManager?.let { addAll(it.getReportParameters()) }
    }
}
