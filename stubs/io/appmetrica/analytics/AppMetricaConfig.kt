// Stand-in for AppMetrica's AppMetricaConfig and its builder (the API key and crash-reporting
// switches).
package io.appmetrica.analytics

class AppMetricaConfig private constructor(
    @JvmField val apiKey: String,
    @JvmField val crashReporting: Boolean?,
    @JvmField val nativeCrashReporting: Boolean?,
) {

    /**
     * AppMetrica's builder also has withLogs and withSessionTimeout; this one sets crash reporting
     * only.
     */
    class Builder internal constructor(private val apiKey: String) {
        private var crashReporting: Boolean? = null
        private var nativeCrashReporting: Boolean? = null

        fun withCrashReporting(enabled: Boolean): Builder = apply { crashReporting = enabled }

        fun withNativeCrashReporting(enabled: Boolean): Builder = apply { nativeCrashReporting = enabled }

        fun build() = AppMetricaConfig(apiKey, crashReporting, nativeCrashReporting)
    }

    companion object {
        @JvmStatic
        fun newConfigBuilder(apiKey: String) = Builder(apiKey)
    }
}
