// Stand-in for Firebase Analytics: keeps the user id it is given in memory so a caller can read it
// back; nothing is sent anywhere.
package com.google.firebase.analytics

import android.content.Context
import com.google.firebase.FirebaseApp

class FirebaseAnalytics private constructor() {

    @Volatile
    private var recordedUserId: String? = null

    /** The id last passed to [setUserId]. */
    val userId: String? get() = recordedUserId

    fun setUserId(id: String?) {
        // Kept only here; the real SDK attaches the id to later events.
        recordedUserId = id
    }

    companion object {
        @Volatile
        private var instance: FirebaseAnalytics? = null

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = synchronized(this) {
            FirebaseApp.initializeApp(context)
            instance ?: FirebaseAnalytics().also { instance = it }
        }
    }
}
