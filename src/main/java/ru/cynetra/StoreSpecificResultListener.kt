/*
 * One function object serves two result callbacks, and classId picks which one runs. Id 0 takes
 * the AppUpdateInfo from a Play update check and starts an immediate update when one is offered.
 * Id 1 takes the boolean result of the microphone permission request. On a grant it starts
 * calibration, and on a quick denial it opens the permission settings. Each public constructor
 * fills only the fields its branch reads and leaves the rest null.
 */
package ru.cynetra

import android.content.Context
import android.os.SystemClock
import android.text.format.Formatter
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import io.appmetrica.analytics.AppMetrica
import kotlin.jvm.internal.Ref
import ru.cynetra.soundmeter.MainActivity
import ru.cynetra.soundmeter.ui.openPermissionsSettings
import ru.cynetra.soundmeter.viewmodel.CalibrationViewModel

/**
 * classId is fixed by whichever public constructor ran. A branch reads only the fields that
 * constructor filled, so the !! in that branch hold for instances built through those
 * constructors.
 */
internal class StoreSpecificResultListener private constructor(
    private val classId: Int,
    private val specific: StoreSpecific?,
    private val activity: MainActivity?,
    private val updateManager: AppUpdateManager?,
    private val activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>?,
    private val viewModel: CalibrationViewModel?,
    private val startingTime: Ref.LongRef?,
    private val context: Context?
) : Function1<Any?, Unit> {

    // Handles the result of the Google Play update check
    constructor(
        specific: StoreSpecific,
        activity: MainActivity,
        updateManager: AppUpdateManager,
        activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>
    ) : this(0, specific, activity, updateManager, activityResultLauncher, null, null, null)

    // Handles the result of the microphone permission request
    constructor(viewModel: CalibrationViewModel, startingTime: Ref.LongRef, context: Context) :
        this(1, null, null, null, null, viewModel, startingTime, context)

    /**
     * arg is cast to the type the branch expects. A result of any other type throws
     * ClassCastException before anything is logged.
     */
    override fun invoke(arg: Any?) {
        when (classId) {
            0 -> {
                val info = arg as AppUpdateInfo
                val log = specific!!.log
                // Both conditions must hold. An update that is offered only as a flexible update
                // falls to the else branch and logs "No updates available".
                if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                    AppMetrica.reportEvent("update_available")
                    // The activity is the Context for formatFileSize, which turns the byte count
                    // into a short size text.
                    log.d("Update available! New version: (${info.availableVersionCode()}). Size: ${Formatter.formatFileSize(activity, info.totalBytesToDownload())}", "[Google Play]", true)
                    // The update flow is started only once per update info
                    updateManager!!.startUpdateFlowForResult(info, activityResultLauncher!!, AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))
                } else {
                    log.d("No updates available", "[Google Play]", true)
                }
            }

            else -> {
                val isGranted = arg as Boolean
                val model = viewModel!!
                val logTag = model.tag
                val log = model.log

                log.d("Microphone permission ${if (isGranted) "granted" else "NOT granted"}", logTag, true)

                if (isGranted) {
                    // When start() returns false, started keeps its old value and nothing more is
                    // logged.
                    if (model.soundMeter.start()) {
                        model.started = true
                        log.d("Calibration started", logTag, true)
                    }
                } else {
                    // Both values come from elapsedRealtime, which counts milliseconds. With
                    // startingTime at 10,000 and a denial at 10,500, the span is 500 and the
                    // settings open. At 11,000 the span is 1,000, and the denial is only logged.
                    val denyTimeSpanInSeconds = SystemClock.elapsedRealtime() - startingTime!!.element
                    if (denyTimeSpanInSeconds < 800 /*millis*/){
                        try
                        {
                            // Any exception from opening the settings is caught and logged, so
                            // this callback does not throw from here.
                            openPermissionsSettings(context!!)
                        }catch (e : Exception)
                        {
                            log.e("Can't open permission settings", e)
                        }
                    }


                }
            }
        }
    }
}
