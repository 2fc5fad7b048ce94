// Stand-in for AppMetrica: keeps the activation config, the auto-tracking switch and every reported
// event (name and attributes) in memory so a caller can read them back; nothing is sent.
package io.appmetrica.analytics

import android.app.Application
import android.content.Context
import java.util.concurrent.CopyOnWriteArrayList

object AppMetrica {

    private val events = CopyOnWriteArrayList<Pair<String, Map<String, Any?>?>>()

    @Volatile
    var activatedConfig: AppMetricaConfig? = null
        private set

    @Volatile
    var activityAutoTracking = false
        private set

    /** Each reported event: its name and its attributes (null when given none). */
    val reportedEvents: List<Pair<String, Map<String, Any?>?>> get() = events.toList()

    @JvmStatic
    fun activate(context: Context, config: AppMetricaConfig) {
        activatedConfig = config
    }

    @JvmStatic
    fun enableActivityAutoTracking(application: Application) {
        activityAutoTracking = true
    }

    @JvmStatic
    fun reportEvent(eventName: String) {
        events += eventName to null
    }

    @JvmStatic
    fun reportEvent(eventName: String, attributes: Map<String, Any?>?) {
        events += eventName to attributes?.toMap()
    }
}
