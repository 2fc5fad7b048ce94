// Stand-in for the Yandex Mobile Ads SDK's MetricaReporter (SDK-internal): records every reported
// event in memory so a caller can read them back; nothing is sent.
package com.yandex.mobile.ads.impl

import java.util.concurrent.CopyOnWriteArrayList

internal class MetricaReporter {

    private val events = CopyOnWriteArrayList<ReportEvent>()

    /** Every event reported so far, oldest first. */
    val reportedEvents: List<ReportEvent> get() = events.toList()

    fun report(event: ReportEvent) {
        events += event
    }
}
