/*
 * Runs billing-related UI work on the activity. Class id 0 shows the long no-ads success toast
 * unless the activity is destroyed; any other id recreates the activity unless it is finishing.
 */
package ru.cynetra

import android.app.Activity
import android.widget.Toast
import androidx.core.app.ActivityCompat
import es.dmoral.toasty.Toasty
import ru.cynetra.soundmeter.R

internal class StoreSpecificLambda8(private val activity: Activity, private val classId : Int) : Runnable {
    override fun run() {
        when(classId) {
            0-> {
                if (!activity.isDestroyed) {
                    Toasty.success(
                        activity,
                        activity.getString(R.string.no_ads_message),
                        Toast.LENGTH_LONG
                    ).show()
                }


            }

            else-> {
                if (!activity.isFinishing) {
                    ActivityCompat.recreate(activity)
                }
            }
        }
    }
}
