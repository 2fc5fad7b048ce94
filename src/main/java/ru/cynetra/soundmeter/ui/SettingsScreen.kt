/*
 * Builds the settings screen, plus a helper that opens the system notification pages.
 * SettingsScreen takes its view model from Hilt and the host activity from the composition, and
 * uses ScreenSlots id 4 for the top bar. It passes the padding to MainActivityOnCreateLambda id 6,
 * together with the model, the calibration callback and the activity.
 */
package ru.cynetra.soundmeter.ui

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import ru.cynetra.soundmeter.MainActivityOnCreateLambda
import ru.cynetra.soundmeter.viewmodel.SettingsViewModel

/**
 * The settings screen: the top bar with its feedback button over the list of settings. No element
 * of the screen calls onDebug.
 */
@Composable
fun SettingsScreen(onFeedback: () -> Unit, onDebug: () -> Unit, onCalibration: () -> Unit) {
    val viewModel = hiltViewModel<SettingsViewModel>()
    // The cast requires the screen to be hosted directly in an AppCompatActivity; a wrapped
    // context throws ClassCastException.
    val activity = LocalContext.current as AppCompatActivity
    Scaffold(
        topBar = { ScreenSlots(onFeedback, 4)() }
    ) { padding ->
        // Every classId past 5 draws the settings list.
        MainActivityOnCreateLambda(6, viewModel, onCalibration, activity)(padding)
    }
}

/**
 * Opens the system page of this app's notifications, or with channel set, the page of the channel
 * channelId. Before Android 8 only the app's details page exists.
 */
fun openNotificationSettings(activity: AppCompatActivity, channel: Boolean, channelId: String) {
    // For example, on API 26 with channel true, the page of channelId opens. Below API 26, channel
    // and channelId are both ignored.
    val intent = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
    } else if (channel) {
        Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
            .putExtra(Settings.EXTRA_CHANNEL_ID, channelId)
    } else {
        Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
    }
    activity.startActivity(intent)
}
