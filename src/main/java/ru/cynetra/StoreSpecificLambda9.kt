/*
 * Holds the runnables that billing callbacks post to the UI thread to close the shared billing
 * connection and tell the user how it ended.
 */
package ru.cynetra

import android.app.Activity
import android.widget.Toast
import com.android.billingclient.api.BillingResult
import es.dmoral.toasty.Toasty
import ru.cynetra.soundmeter.R

/**
 * The two public constructors differ only in argument order, which picks classId: specific first
 * gives 0, activity first gives 1.
 */
internal class StoreSpecificLambda9 private constructor(private val classId: Int, private val specific: StoreSpecific, private val activity: Activity) : Runnable {

    // Purchase already made: confirm and close the billing connection
    constructor(activity: Activity, specific: StoreSpecific) : this(1, specific, activity)

    // Billing failed: close the billing connection and report the error
    constructor(specific: StoreSpecific, activity: Activity) : this(0, specific, activity)

        override fun run() {
            when (classId) {
                0 -> {
                    specific.billingClient?.endConnection()
                    specific.billingClient = null

                    // The destroyed check skips the toast on an activity that is gone, while the
                    // connection above is still closed.
                    if (!activity.isDestroyed) {
                        Toasty.error(activity, activity.getString(R.string.billing_error_message), Toast.LENGTH_LONG).show()
                    }
                }

                else -> {
                    if (!activity.isDestroyed) {
                        Toasty.success(activity, activity.getString(R.string.no_ads_message), Toast.LENGTH_SHORT).show()
                    }

                    specific.billingClient?.endConnection()
                    specific.billingClient = null
                }
            }
        }
}

/**
 * Closes the connection and shows a detailed error toast for any failed billing step. Its result
 * supplies the debug message and the response code, which are formatted into the resource string
 * in that order.
 */
internal class BillingErrorRunnable(private val specific: StoreSpecific, private val result : BillingResult, private val activity: Activity) : Runnable {
        override fun run() {
            specific.billingClient?.endConnection()
            specific.billingClient = null

            if (!activity.isDestroyed) {
                Toasty.error(activity, activity.getString(R.string.cant_start_shop_message_detailed).format(result.debugMessage,result.responseCode), Toast.LENGTH_LONG, true).show()
            }
        }
}
