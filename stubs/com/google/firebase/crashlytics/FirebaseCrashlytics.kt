// Stand-in for Firebase Crashlytics: records the user id, custom keys, log messages, non-fatal
// exceptions and the collection switch in memory so a caller can read them back; no reports are
// sent.
package com.google.firebase.crashlytics

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class FirebaseCrashlytics private constructor() {

    @Volatile
    private var recordedUserId: String? = null
    @Volatile
    private var collectionEnabled = true
    private val keys = ConcurrentHashMap<String, String>()
    private val messages = CopyOnWriteArrayList<String>()
    private val exceptions = CopyOnWriteArrayList<Throwable>()

    val userId: String? get() = recordedUserId
    val isCrashlyticsCollectionEnabled: Boolean get() = collectionEnabled
    val customKeys: Map<String, String> get() = HashMap(keys)
    val logs: List<String> get() = messages.toList()
    val recordedExceptions: List<Throwable> get() = exceptions.toList()

    fun setUserId(identifier: String) {
        recordedUserId = identifier
    }

    fun setCrashlyticsCollectionEnabled(enabled: Boolean) {
        // Kept only in memory and back to true in each new process; the real setting is persisted
        // and outlives a restart of the app.
        collectionEnabled = enabled
    }

    fun setCustomKey(key: String, value: String) {
        keys[key] = value
    }

    fun log(message: String) {
        messages += message
    }

    fun recordException(throwable: Throwable) {
        exceptions += throwable
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
