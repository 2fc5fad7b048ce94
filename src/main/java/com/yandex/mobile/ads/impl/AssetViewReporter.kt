/*
 * Builds and sends binding-failure analytics events when an ad asset has no view.
 * reportNoViewForAsset passes a reason and the asset name to the private reportData. reportData
 * starts from the parameters provider's builder, appends the ad response's parameters and ad info,
 * and hands the event to the metrica reporter. The secondary constructor builds that provider from
 * the factory, ad type and creation source. applyReportParameters lends the same provider to an
 * outside parameter manager.
 */
package com.yandex.mobile.ads.impl

internal class AssetViewReporter(
    adInfoReportDataProviderFactory: AdInfoReportDataProviderFactory,
    adType: AdType,
    private val adResponse: AdResponse<*>,
    private val metricaReporter: MetricaReporter,
    private val assetViewsValidationReportParametersProvider: AssetViewsValidationReportParametersProvider,
) {

    /**
     * Used when no provider is supplied, so the reporter and its provider share one factory and ad
     * type.
     */
    constructor(
        adInfoReportDataProviderFactory: AdInfoReportDataProviderFactory,
        adType: AdType,
        adResponse: AdResponse<*>,
        creationSource: String?,
        metricaReporter: MetricaReporter,
    ) : this(
        adInfoReportDataProviderFactory,
        adType,
        adResponse,
        metricaReporter,
        AssetViewsValidationReportParametersProvider(
            adInfoReportDataProviderFactory,
            adType,
            creationSource,
        )
    )

    /**
     * Report that view for asset is missing.
     */
    fun reportNoViewForAsset(assetName: String) {
        // The reason string identifies this failure kind; the asset name travels under the
        // "asset_name" key.
        reportData("no_view_for_asset") {
            add(assetName, "asset_name")
        }
    }

    /**
     * Delegates straight to the provider, so outside reports get the same validation parameters as
     * this reporter's events.
     */
    fun applyReportParameters(reportParameterManager: ReportParameterManager) {
        assetViewsValidationReportParametersProvider.applyReportParameters(reportParameterManager)
    }

    /**
     * Sends a binding failure report with the given [reason], the params added by [commonData]
     * and the ad response's parameters and ad info.
     *
     * @param commonData additional params added to report data
     */
    private fun reportData(reason: String, commonData: ReportData.() -> Unit) {
        // The reason goes in first, then the caller's extra params, then the data from the ad
        // response.
        val reportData = assetViewsValidationReportParametersProvider.reportDataBuilder().apply {
            add(reason, "reason")
            commonData()

            // A response without parameters adds nothing here and does not fail.
            adResponse.parameters?.let { addAll(it) }
            addAll(adResponse.adInfo)
        }.build()

        // The event carries the built data both as a mutable map and in the form made by
        // ReportDataFactory.
        val reportEvent = ReportEvent(
            ReportType.BINDING_FAILURE.value,
            reportData.toMutableMap(), ReportDataFactory.create(reportData)
        )

        // Each call sends exactly one event.
        metricaReporter.report(reportEvent)
    }
}
