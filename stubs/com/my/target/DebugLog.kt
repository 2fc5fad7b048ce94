// Stand-in for myTarget's DebugLog (SDK-internal): writes a debug message to logcat.
package com.my.target

import android.util.Log

object DebugLog {

    @JvmStatic
    fun log(message: String) {
        Log.d("DebugLog", message)
    }
}
