/*
 * Turns the results of Play tasks started by StoreSpecific into log lines. A failure is logged as
 * an error and a completion as a debug message, and both are forwarded to the crash-report log.
 */
package ru.cynetra

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task

class StoreSpecificLogListener(private val specific: StoreSpecific) : OnFailureListener,
    OnCompleteListener<Void> {
        override fun onFailure(e: java.lang.Exception) {
            specific.log.e("Can't obtain appUpdateInfo. (${e.message})","[Google Play]", true)
        }
        override fun onComplete(task: Task<Void>) {
            // OnCompleteListener fires for every finished task, so this line is logged after a
            // failed task as well as after a successful one.
            specific.log.d("ReviewFlow is done!", "rateApp", true)
        }
}
