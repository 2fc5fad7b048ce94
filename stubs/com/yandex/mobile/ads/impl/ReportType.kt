// Stand-in for the Yandex Mobile Ads SDK's ReportType (SDK-internal): the event names of reports.
package com.yandex.mobile.ads.impl

internal enum class ReportType(val value: String) {
    BINDING_FAILURE("binding_failure"),
}
