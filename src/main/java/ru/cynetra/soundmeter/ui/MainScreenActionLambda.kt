/*
 * Holds several click callbacks in one class that implements Function0<Unit>, so a single instance
 * can be passed wherever a no-argument callback is expected. The classId given at construction
 * picks the branch that invoke runs, and each branch casts arg1..arg3 to the types it needs; an
 * argument of the wrong type for that id throws ClassCastException only when the click happens.
 * Branch 0 saves the current measurement at most once, branches 1 and 3 start a microphone
 * permission request and stamp the time, branch 2 refreshes notification state, and any other id
 * handles confirming a rename.
 */
package ru.cynetra.soundmeter.ui

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.SystemClock
import android.os.VibrationEffect
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import es.dmoral.toasty.Toasty
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlin.jvm.internal.Ref
import ru.cynetra.soundmeter.R
import ru.cynetra.soundmeter.viewmodel.CalibrationViewModel
import ru.cynetra.soundmeter.viewmodel.MainScreenViewModel
import ru.cynetra.soundmeter.viewmodel.RenameViewModel
import ru.cynetra.soundmeter.viewmodel.SettingsViewModel

/**
 * The meaning and order of arg1..arg3 depend wholly on classId, so a caller must pass them in the
 * order the matching branch casts them.
 */
class MainScreenActionLambda(
    val classId: Int,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?
) :
    Function0<Unit> {
    // Several merged click handlers; classId selects which one runs.
    @OptIn(ExperimentalPermissionsApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (classId) {
            0 -> {
                val mainViewModel = arg1 as MainScreenViewModel
                val context = arg2 as Context
                val formatter = arg3 as DateTimeFormatter
                val soundMeter = mainViewModel.soundMeter
                // A null meterData means nothing has been measured yet, so the user gets an error
                // toast and a vibration and nothing is saved.
                if (soundMeter.meterData.value == null) {
                    Toasty.error(
                        context,
                        context.getString(R.string.app_no_data),
                        Toast.LENGTH_LONG
                    ).show()
                    mainViewModel.vibrate()
                } else {
                    // The timestamp is taken at click time with the caller's formatter, but only
                    // the save path below uses it.
                    val timestamp = formatter.format(LocalDateTime.now())
                    // The saved flag stops a second save of the same measurement; pressing again
                    // only logs a warning and still shows a success toast.
                    if (soundMeter.saved) {
                        soundMeter.log.w("Measurement is already saved", soundMeter.tag)
                        Toasty.success(
                            context,
                            context.getString(R.string.app_already_saved),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        // The flag is set before save is called, so the guard above already holds
                        // while save runs.
                        soundMeter.saved = true
                        soundMeter.save(timestamp)
                        Toasty.success(
                            context,
                            context.getString(R.string.app_saved),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

            1 -> {
                val mainViewModel = arg1 as MainScreenViewModel
                val permissionState = arg2 as PermissionState
                // The LongRef is shared with the caller, so the value written to element stays
                // visible to it after this callback returns.
                val ref = arg3 as Ref.LongRef
                mainViewModel.log.d("Request microphone permission", mainViewModel.tag, true)
                permissionState.launchPermissionRequest()
                // elapsedRealtime counts milliseconds since boot and ignores wall-clock changes,
                // which makes it usable for measuring time since the request.
                ref.element = SystemClock.elapsedRealtime()
            }

            2 -> {
                val stateNotificationChannel = arg1 as MutableState<Boolean>
                val viewModel = arg2 as SettingsViewModel
                val stateNotificationPermission = arg3 as MutableState<Boolean>
                // getNotificationChannel returns null when no channel with this id has been
                // created.
                val channel =
                    viewModel.notificationManager.getNotificationChannel("meter_channel")
                // The channel counts as enabled only if it exists and the user has not set its
                // importance to NONE; app-wide notification permission is checked separately on
                // the next line.
                stateNotificationChannel.value =
                    channel != null && channel.importance != NotificationManager.IMPORTANCE_NONE
                stateNotificationPermission.value = viewModel.notificationManager.areNotificationsEnabled()
            }

            3 -> {
                val calibrationModel = arg1 as CalibrationViewModel
                val permissionState = arg2 as PermissionState
                val ref = arg3 as Ref.LongRef
                calibrationModel.log.d("Request microphone permission", calibrationModel.tag, true)
                permissionState.launchPermissionRequest()
                ref.element = SystemClock.elapsedRealtime()
            }

            else -> {
                val renameViewModel = arg1 as RenameViewModel
                val callbackSave = arg2 as () -> Unit
                val showErrorDialog = arg3 as MutableState<Boolean>
                val textFieldValue = renameViewModel.textFieldValue
                // isNotBlank rejects empty or whitespace-only input, so "   " takes the error
                // path, while " a " is passed to rename untrimmed.
                if (textFieldValue.value.text.isNotBlank()) {
                    val text = textFieldValue.value.text
                    renameViewModel.rename(text)
                    callbackSave.invoke()
                } else {
                    val vibrator = renameViewModel.vibrator
                    // On API 29 (Q) and later, a device with amplitude control plays the
                    // predefined double-click effect; every other case falls back to a timing
                    // pattern.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        if (vibrator.hasAmplitudeControl()) {
                            vibrator.vibrate(
                                VibrationEffect.createPredefined(VibrationEffect.EFFECT_DOUBLE_CLICK)
                            )
                        } else {
                            // Pattern 0, 40, 40, 40 means no delay, 40 ms on, 40 ms off, 40 ms on,
                            // giving two short pulses; the repeat index -1 plays it once.
                            vibrator.vibrate(
                                longArrayOf(
                                    0,
                                    40,
                                    40,
                                    40
                                ), -1
                            )
                        }
                    } else {
                        vibrator.vibrate(
                            longArrayOf(
                                0,
                                40,
                                40,
                                40
                            ), -1
                        )
                    }
                    // The text field is left as entered, so the user can correct it after the
                    // error dialog.
                    showErrorDialog.value = true
                }
            }
        }
    }
}
