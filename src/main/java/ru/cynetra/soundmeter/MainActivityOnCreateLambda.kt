package ru.cynetra.soundmeter

import android.os.Build
import android.os.SystemClock
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Flag
import androidx.compose.material.icons.outlined.Lightbulb
import androidx.compose.material.icons.outlined.Nightlight
import androidx.compose.material.icons.outlined.Notifications
import androidx.compose.material.icons.outlined.Palette
import androidx.compose.material.icons.outlined.ShoppingCart
import androidx.compose.material.icons.outlined.StarOutline
import androidx.compose.material.icons.outlined.SystemUpdate
import androidx.compose.material.icons.outlined.Tune
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.navigation.NavHostController
import com.airbnb.lottie.compose.LottieCompositionResultImpl
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.rememberPermissionState
import kotlin.jvm.internal.Ref.LongRef
import ru.cynetra.soundmeter.ui.DisclaimerDialog
import ru.cynetra.soundmeter.ui.ListItem
import ru.cynetra.soundmeter.ui.NightThemeMenu
import ru.cynetra.soundmeter.ui.SavedScreen
import ru.cynetra.soundmeter.ui.openNotificationSettings
import ru.cynetra.soundmeter.viewmodel.DebugViewModel
import ru.cynetra.soundmeter.viewmodel.SettingsViewModel

/**
 * Composable bodies used in MainActivity.onCreate; classId selects which one runs.
 */
class MainActivityOnCreateLambda(
  private val classId: Int,
  private val first: Any?,
  private val second: Any?,
  private val third: Any?
) {

  /**
   * Casts are unchecked, so first, second and third must hold the types each branch expects for
   * its classId, or a ClassCastException is thrown.
   */
  @OptIn(ExperimentalPermissionsApi::class)
  @Suppress("UNCHECKED_CAST")
  @Composable
  operator fun invoke(p1: Any?) {
    // Only 0 and 1 are matched explicitly; any other classId renders the settings screen. p1 is
    // read only in that branch.
    when (classId) {
      // ── SavedScreen composable ──────────────────────────────────────────────
      0 -> {
        val contentLottieComposition = (first as LottieCompositionResultImpl).value
        val navController = second as NavHostController
        val mainActivity = third as MainActivity
        SavedScreen(
          contentLottieComposition,
          { navController.popBackStack() },
          { mainActivity.navigateTo(navController) }
        )
      }

      // ── Debug Dropdown Menu items ───────────────────────────────────────────
      1 -> {
        val deviceItems = first as List<String>
        val isClickableElement = second as MutableState<Boolean>
        val debugViewModel = third as DebugViewModel
        // The position, not the text, is passed on, so duplicate labels still select distinct
        // items.
        deviceItems.forEachIndexed { index, deviceItem ->
          DropdownMenuItem(
            text = { Text(text = deviceItem) },
            onClick = { debugViewModel.selectItem(isClickableElement, index) }
          )
        }
      }

      // ── SettingsScreen composable ───────────────────────────────────────────
      else -> {
        val paddingValues = p1 as PaddingValues
        val viewModel = first as SettingsViewModel
        val onCalibrationClick = second as () -> Unit
        val activity = third as AppCompatActivity
        // Exhaustive over NightTheme, so adding a value requires a new label here.
        val themeLabelRes = when (viewModel.nightTheme.value) {
          NightTheme.OFF -> R.string.settings_night_theme_off
          NightTheme.ON -> R.string.settings_night_theme_on
          NightTheme.AUTO -> R.string.settings_night_theme_auto
        }
        Column(
          modifier = Modifier
            .fillMaxSize()
            .padding(top = paddingValues.calculateTopPadding())
            .verticalScroll(rememberScrollState()),
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start
        ) {
          val themeListExpanded = remember { mutableStateOf(false) }

          // Calibration
          val calibrationValue = viewModel.calibrationOffsetState.intValue
          // A value of 0 means calibration is off. A positive offset gets an explicit sign: 3
          // shows as "+" plus the formatted 3. A negative one is shown as formatted.
          val calibrationText = if (calibrationValue == 0) {
            stringResource(R.string.settings_calibration_subtitle_off)
          } else {
            val formattedValue = stringResource(R.string.settings_calibration_value, calibrationValue)
            stringResource(
              R.string.settings_calibration_subtitle_on,
              if (calibrationValue > 0) "+$formattedValue" else formattedValue
            )
          }
          ListItem(
            Modifier.clickable { onCalibrationClick() },
            stringResource(R.string.settings_calibration_title),
            calibrationText,
            Icons.Outlined.Tune
          )

          // Night theme
          ListItem(
            Modifier.clickable { themeListExpanded.value = !themeListExpanded.value },
            stringResource(R.string.settings_night_theme_title),
            stringResource(themeLabelRes),
            Icons.Outlined.Nightlight,
            { NightThemeMenu(themeListExpanded, viewModel) }
          )

          // Dynamic colors (Android 12+)
          if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            // Read once per composition; the click toggles from the value shown at that time.
            val useDynamicColors = viewModel.useDynamicColors.value
            ListItem(
              Modifier.clickable { viewModel.setDynamicColors(!useDynamicColors) },
              stringResource(R.string.settings_dynamic_colors_title),
              stringResource(R.string.settings_dynamic_colors_summary),
              Icons.Outlined.Palette,
              { Switch(checked = useDynamicColors, onCheckedChange = { viewModel.setDynamicColors(it) }) }
            )
          }

          // Keep screen on
          val keepScreenOn = viewModel.keepScreenOn.value
          ListItem(
            Modifier.clickable { viewModel.setKeepScreenOn(!keepScreenOn) },
            stringResource(R.string.settings_keep_screen_on_title),
            stringResource(R.string.settings_keep_screen_on_summary),
            Icons.Outlined.Lightbulb,
            { Switch(checked = keepScreenOn, onCheckedChange = { viewModel.setKeepScreenOn(it) }) }
          )

          // Notification
          val lastPermissionRequestTime = LongRef()
          // Holds 0 until switchNotification stamps it just before launching a permission request.
          // The result callback uses this to tell a denial after that request from other results.
          lastPermissionRequestTime.element = remember { 0L }
          val channelId = viewModel.channelId
          // If granted, the preference is switched on. If denied after a request from this screen,
          // the app's notification settings are opened.
          val notificationPermission = rememberPermissionState(android.Manifest.permission.POST_NOTIFICATIONS) { isGranted ->
            if (isGranted) {
              viewModel.setNotificationEnabled(true)
            } else if (lastPermissionRequestTime.element != 0L) {
              openNotificationSettings(activity, false, channelId)
            }
          }
          // Both start as true so the row is enabled until the first ON_RESUME reads the real
          // system state.
          val notificationChannelEnabled = remember { mutableStateOf(true) }
          val notificationsAllowed = remember { mutableStateOf(true) }
          // Re-read the system notification settings whenever the screen is resumed
          LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
            // Re-read on every resume, because the user may have changed notification settings
            // outside the app.
            notificationChannelEnabled.value = viewModel.isNotificationChannelEnabled()
            notificationsAllowed.value = viewModel.areNotificationsEnabled()
          }

          // On Android 13+ the runtime permission decides. On older versions the system-wide
          // notification switch decides. Either way the user's own preference must also be on.
          val isNotificationEnabled = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            notificationPermission.status == PermissionStatus.Granted && viewModel.notificationEnabled.value
          } else {
            notificationsAllowed.value && viewModel.notificationEnabled.value
          }

          ListItem(
            Modifier.clickable {
              // With the channel disabled, tapping the row opens the channel settings instead of
              // toggling. The Switch below always goes through switchNotification.
              if (notificationChannelEnabled.value) {
                switchNotification(
                  activity, notificationsAllowed, notificationPermission, channelId,
                  lastPermissionRequestTime, viewModel, !isNotificationEnabled
                )
              } else {
                openNotificationSettings(activity, true, channelId)
              }
            },
            stringResource(R.string.settings_notification_title),
            if (notificationChannelEnabled.value) {
              stringResource(R.string.settings_notification_summary_on)
            } else {
              stringResource(R.string.settings_notification_channel_disabled)
            },
            Icons.Outlined.Notifications,
            {
              Switch(
                checked = isNotificationEnabled,
                onCheckedChange = {
                  switchNotification(
                    activity, notificationsAllowed, notificationPermission, channelId,
                    lastPermissionRequestTime, viewModel, it
                  )
                }
              )
            }
          )

          // Check for updates
          val checkForUpdates = viewModel.checkForUpdates.value
          ListItem(
            Modifier.clickable { viewModel.setCheckForUpdates(!checkForUpdates) },
            stringResource(R.string.settings_check_for_updates_title),
            stringResource(R.string.settings_check_for_updates_summary, "1.4"),
            Icons.Outlined.SystemUpdate,
            { Switch(checked = checkForUpdates, onCheckedChange = { viewModel.setCheckForUpdates(it) }) }
          )

          // Disclaimer
          val showDisclaimerDialog = remember { mutableStateOf(false) }
          ListItem(
            Modifier.clickable { showDisclaimerDialog.value = true },
            stringResource(R.string.settings_disclaimer_title),
            stringResource(R.string.settings_disclaimer_summary),
            Icons.Outlined.Flag,
            { DisclaimerDialog(showDisclaimerDialog, viewModel) }
          )

          // Rate the app
          ListItem(
            Modifier.clickable { viewModel.openRating(activity) },
            stringResource(R.string.settings_rate_title),
            stringResource(R.string.settings_rate_summary),
            Icons.Outlined.StarOutline
          )

          // Shown only while ads are enabled
          if (viewModel.adsEnabled.value) {
            ListItem(
              Modifier.clickable { viewModel.openAds(activity) },
              stringResource(R.string.info_others_apps),
              stringResource(R.string.info_check_other_apps),
              Icons.Outlined.ShoppingCart
            )
          }
        }
      }
    }
  }

  companion object {
    @JvmStatic
    fun setLanguage(viewModel: SettingsViewModel, showLanguageDialog: MutableState<Boolean>, language: String) {
      // The dialog is dismissed first, then the new language is applied.
      showLanguageDialog.value = false
      viewModel.setLanguage(language)
    }

    /**
     * Turns the notification on or off. Enabling requires the notification permission on
     * Android 13+, otherwise system notifications must be allowed; if they are not, the
     * permission is requested or the notification settings are opened.
     */
    @OptIn(ExperimentalPermissionsApi::class)
    @JvmStatic
    fun switchNotification(
      activity: AppCompatActivity,
      notificationsAllowed: MutableState<Boolean>,
      permissionState: PermissionState,
      channelId: String,
      lastPermissionRequestTime: LongRef,
      viewModel: SettingsViewModel,
      enabled: Boolean
    ) {
      if (enabled) {
        val sdkInt = Build.VERSION.SDK_INT
        // 33 is Android 13 (TIRAMISU), the level that introduced POST_NOTIFICATIONS.
        val canEnable = if (sdkInt >= 33) {
          permissionState.status == PermissionStatus.Granted
        } else {
          notificationsAllowed.value
        }
        if (canEnable) {
          viewModel.setNotificationEnabled(enabled)
          return
        }
        // Android 13+ with the permission missing: stamp the time before launching, so the result
        // callback sees a nonzero value.
        if (sdkInt >= 33) {
          lastPermissionRequestTime.element = SystemClock.elapsedRealtime()
          permissionState.launchPermissionRequest()
          return
        }
        // Below Android 13 there is no runtime permission to ask for. When notifications are
        // blocked, only the system settings can re-enable them.
        openNotificationSettings(activity, false, channelId)
        return
      }
      // Turning notifications off never needs a permission check.
      viewModel.setNotificationEnabled(enabled)
    }
  }
}
