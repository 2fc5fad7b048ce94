// Stand-in for the Yandex Mobile Ads SDK's AdInfoReportDataProviderFactory (SDK-internal): the
// reporting parts here only pass it along, so it has no members.
package com.yandex.mobile.ads.impl

internal class AdInfoReportDataProviderFactory
