/*
 * Click handler for a notification row. When the channel is enabled, it asks switchNotification to
 * flip the state; otherwise it calls openNotificationSettings for the channel.
 */
package ru.cynetra.soundmeter.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import kotlin.jvm.internal.Ref
import ru.cynetra.soundmeter.MainActivityOnCreateLambda.Companion.switchNotification
import ru.cynetra.soundmeter.viewmodel.SettingsViewModel

@OptIn(ExperimentalPermissionsApi::class)
class NotificationToggleLambda(
    private val chanelEnabled: MutableState<Boolean>,
    private val enabled: Boolean,
    private val activity: AppCompatActivity,
    private val channelId: String,
    private val permissionState: PermissionState,
    private val areNotificationsEnabled: MutableState<Boolean>,
    private val model: SettingsViewModel,
    private val permissionRequestTime: Ref.LongRef
) : () -> Unit {

    override fun invoke() {
        // enabled is fixed when the object is built, so the request is its negation: built with
        // true, a click asks for false. chanelEnabled, by contrast, is read anew on each click.
        if (chanelEnabled.value)
            switchNotification(
                activity,
                areNotificationsEnabled,
                permissionState,
                channelId,
                permissionRequestTime,
                model,
                enabled = !enabled
            )
        else
            openNotificationSettings(activity, true, channelId)
    }
}
