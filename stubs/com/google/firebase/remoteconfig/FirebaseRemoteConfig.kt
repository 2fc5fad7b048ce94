// Stand-in for Firebase Remote Config: holds the defaults parsed from the XML resource given to
// setDefaultsAsync and the values a test stores with setRemoteValue. There is no server here, so
// fetchAndActivate always fails and the caller's failure path runs.
package com.google.firebase.remoteconfig

import android.util.Log
import androidx.annotation.XmlRes
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

class FirebaseRemoteConfig private constructor() {

    @Volatile
    private var defaults: Map<String, String> = emptyMap()
    /**
     * Only in memory, so values set through setRemoteValue are gone in a new process; the real SDK
     * keeps its activated values on disk.
     */
    private val activated = ConcurrentHashMap<String, String>()
    /** The settings only govern fetching, which never reaches a server here. */
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> = Tasks.forResult(null)

    /** Replaces the defaults with the `<defaultsMap><entry><key/><value/></entry>` of the resource. */
    fun setDefaultsAsync(@XmlRes resourceId: Int): Task<Void?> {
        val parsed = LinkedHashMap<String, String>()
        val parser = FirebaseApp.getInstance().applicationContext.resources.getXml(resourceId)
        try {
            var tag: String? = null
            var key: String? = null
            var value: String? = null
            var event = parser.eventType
            while (event != XmlPullParser.END_DOCUMENT) {
                when (event) {
                    XmlPullParser.START_TAG -> tag = parser.name
                    XmlPullParser.TEXT -> when (tag) {
                        "key" -> key = parser.text
                        "value" -> value = parser.text
                    }
                    XmlPullParser.END_TAG -> {
                        if (parser.name == "entry") {
                            if (key != null && value != null) parsed[key] = value
                            key = null
                            value = null
                        }
                        tag = null
                    }
                }
                event = parser.next()
            }
        } catch (e: XmlPullParserException) {
            Log.e(TAG, "Encountered an error while parsing the defaults XML file.", e)
        } catch (e: IOException) {
            Log.e(TAG, "Encountered an error while parsing the defaults XML file.", e)
        } finally {
            parser.close()
        }
        // The defaults are set before returning, so the task is already complete; the real task
        // finishes only after the defaults are stored.
        defaults = parsed
        return Tasks.forResult(null)
    }

    /** Fails: no Remote Config backend can be reached from here. */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forException(
        FirebaseRemoteConfigException("No Remote Config backend is reachable here; the fetch failed.")
    )

    /** Stores [value] under [key] as if it had been fetched and activated (for tests). */
    fun setRemoteValue(key: String, value: String) {
        activated[key] = value
    }

    fun getValue(key: String): FirebaseRemoteConfigValue =
        activated[key]?.let { RemoteConfigValue(it, VALUE_SOURCE_REMOTE) }
            ?: defaults[key]?.let { RemoteConfigValue(it, VALUE_SOURCE_DEFAULT) }
            ?: RemoteConfigValue(DEFAULT_VALUE_FOR_STRING, VALUE_SOURCE_STATIC)

    fun getString(key: String): String = getValue(key).asString()

    // The number and boolean getters skip a value that does not convert and fall back to the
    // default, then to the static value.
    fun getLong(key: String): Long =
        candidates(key).firstNotNullOfOrNull { it.trim().toLongOrNull() } ?: DEFAULT_VALUE_FOR_LONG

    fun getBoolean(key: String): Boolean =
        candidates(key).firstNotNullOfOrNull { RemoteConfigValue.toBooleanOrNull(it) } ?: DEFAULT_VALUE_FOR_BOOLEAN

    val all: Map<String, FirebaseRemoteConfigValue>
        get() = (defaults.keys + activated.keys).associateWith { getValue(it) }

    private fun candidates(key: String): List<String> = listOfNotNull(activated[key], defaults[key])

    companion object {
        const val VALUE_SOURCE_STATIC = 0
        const val VALUE_SOURCE_DEFAULT = 1
        const val VALUE_SOURCE_REMOTE = 2
        const val DEFAULT_VALUE_FOR_STRING = ""
        const val DEFAULT_VALUE_FOR_LONG = 0L
        const val DEFAULT_VALUE_FOR_BOOLEAN = false
        private const val TAG = "FirebaseRemoteConfig"

        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}
