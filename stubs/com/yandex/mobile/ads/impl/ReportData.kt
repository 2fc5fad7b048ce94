// Stand-in for the Yandex Mobile Ads SDK's ReportData (SDK-internal): the parameters of one report,
// collected key by key; build() gives them as a map in the order they were added.
package com.yandex.mobile.ads.impl

internal class ReportData(data: Map<String, Any?> = emptyMap()) {

    private val data = LinkedHashMap(data)

    fun add(value: Any?, key: String) {
        data[key] = value
    }

    fun addAll(data: Map<String, Any?>) {
        this.data.putAll(data)
    }

    fun build(): Map<String, Any?> = LinkedHashMap(data)
}
