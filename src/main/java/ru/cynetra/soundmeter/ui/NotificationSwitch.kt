/*
 * Composable switch for a notification channel. Every toggle goes to switchNotification with the
 * new checked value, along with the activity, permission state, channel id and shared request-time
 * holder.
 */
package ru.cynetra.soundmeter.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import kotlin.jvm.internal.Ref
import ru.cynetra.soundmeter.MainActivityOnCreateLambda.Companion.switchNotification
import ru.cynetra.soundmeter.viewmodel.SettingsViewModel

/**
 * permissionRequestTime is a Ref.LongRef box, so every toggle hands over the same mutable instance
 * rather than a copied long. enabled = true keeps the switch interactive whatever isEnabled says.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun NotificationSwitch(
    isEnabled: Boolean,
    activity: AppCompatActivity,
    areNotificationsEnabled: MutableState<Boolean>,
    notificationPermissionState: PermissionState,
    permissionRequestTime: Ref.LongRef,
    model: SettingsViewModel,
    channelId: String
) = Switch(
    checked = isEnabled,
    onCheckedChange = { checked ->
        switchNotification(
            activity,
            areNotificationsEnabled,
            notificationPermissionState,
            channelId,
            permissionRequestTime,
            model,
            enabled = checked
        )
    },
    enabled = true
)
