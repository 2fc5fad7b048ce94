/*
 * Holds the logger, settings, optional context and the billing client shared by the billing
 * callbacks. On creation it asks the Play app update manager for update info and hands the outcome
 * to a success listener and a failure listener.
 */
package ru.cynetra

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.android.billingclient.api.BillingClient
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import ru.cynetra.logger.Logger
import ru.cynetra.soundmeter.MainActivity
import ru.cynetra.soundmeter.Settings

class StoreSpecific(val log : Logger, val settings : Settings, val context: Context?) {
    /**
     * Shared by all billing callbacks; each path that ends the connection sets it back to null, so
     * later calls through ?. do nothing.
     */
    var  billingClient: BillingClient? = null

    /*
     * Checks Google Play for an app update; an available one starts the immediate update flow.
     */
    fun doOnCreate(activity: MainActivity, activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>) {
        val updateManager = AppUpdateManagerFactory.create(activity)
        updateManager.appUpdateInfo
            .addOnSuccessListener(StoreSpecificResultListener(this, activity, updateManager, activityResultLauncher))
            .addOnFailureListener(StoreSpecificLogListener(this))
    }

    // Google Play needs nothing here: the update check runs from doOnCreate.
    fun doOnNewIntent(activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>) {}
}
