// Stand-in for the Firebase core FirebaseApp: holds the application context that the other
// Firebase stand-ins (remote config defaults) need. No Google services are contacted.
package com.google.firebase

import android.content.Context

class FirebaseApp private constructor(val applicationContext: Context) {

    companion object {
        @Volatile
        private var defaultApp: FirebaseApp? = null

        @JvmStatic
        fun initializeApp(context: Context): FirebaseApp? = synchronized(this) {
            defaultApp ?: FirebaseApp(context.applicationContext ?: context).also { defaultApp = it }
        }

        /**
         * The real SDK is initialised by its FirebaseInitProvider before Application.onCreate. No
         * such provider is declared here, so the running Application stands in for its context.
         */
        @JvmStatic
        fun getInstance(): FirebaseApp = defaultApp
            ?: (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context?)
                ?.let { initializeApp(it) }
            ?: throw IllegalStateException(
                "Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first."
            )
    }
}
