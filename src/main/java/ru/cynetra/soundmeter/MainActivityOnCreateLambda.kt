/*
 * Renders seven Compose pieces from one class: the activity root with its theme and keep-screen-on
 * flag, the calibration dialog body, two rename dialog parts, the saved screen, debug ad-network
 * menu entries and the settings screen. The caller fixes classId and three captured values at
 * construction, and invoke casts them back to the types its branch expects. Click handlers mostly
 * build other callback objects with a numeric code and invoke them at once. In the settings
 * branch, turning notifications on goes through switchNotification. It checks the runtime
 * permission or the system-wide setting before writing the preference, and stamps the request time
 * that the permission result callback compares against.
 */
package ru.cynetra.soundmeter

import android.os.Build
import android.os.SystemClock
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Error
import androidx.compose.material.icons.filled.MicOff
import androidx.compose.material.icons.outlined.Flag
import androidx.compose.material.icons.outlined.Lightbulb
import androidx.compose.material.icons.outlined.Language
import androidx.compose.material.icons.outlined.Nightlight
import androidx.compose.material.icons.outlined.Notifications
import androidx.compose.material.icons.outlined.Palette
import androidx.compose.material.icons.outlined.ShoppingCart
import androidx.compose.material.icons.outlined.StarOutline
import androidx.compose.material.icons.outlined.SystemUpdate
import androidx.compose.material.icons.outlined.Tune
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.navigation.NavHostController
import com.airbnb.lottie.compose.LottieCompositionResult
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.rememberPermissionState
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.Ref.LongRef
import ru.cynetra.soundmeter.ui.DisclaimerDialog
import ru.cynetra.soundmeter.ui.ListItem
import ru.cynetra.soundmeter.ui.MainScreenActionLambda
import ru.cynetra.soundmeter.ui.MainScreenCallbacks
import ru.cynetra.soundmeter.ui.SavedScreen
import ru.cynetra.soundmeter.ui.StoreActionLambda
import ru.cynetra.soundmeter.ui.LanguageDropdown
import ru.cynetra.soundmeter.ui.ThemeDropdown
import ru.cynetra.soundmeter.ui.dialogs.startCalibration
import ru.cynetra.soundmeter.ui.openNotificationSettings
import ru.cynetra.soundmeter.ui.theme.AppTheme
import ru.cynetra.soundmeter.viewmodel.CalibrationViewModel
import ru.cynetra.soundmeter.viewmodel.DebugViewModel
import ru.cynetra.soundmeter.viewmodel.RenameViewModel
import ru.cynetra.soundmeter.viewmodel.SettingsViewModel

/**
 * Composable bodies used in MainActivity.onCreate; classId selects which one runs.
 * One class carries seven composable bodies, and classId picks which one runs. first, second
 * and third hold captured values whose types depend on classId, so a value of the wrong type fails
 * with ClassCastException at the cast in that branch.
 */
class MainActivityOnCreateLambda(
  private val classId: Int,
  private val first: Any?,
  private val second: Any?,
  private val third: Any?
) {

  /**
   * The cast types in each branch are the contract with whoever builds the object. For example,
   * classId 2 needs a RenameViewModel, a () -> Unit and a MutableState, in that order.
   */
  @OptIn(ExperimentalPermissionsApi::class)
  @Suppress("UNCHECKED_CAST")
  @Composable
  operator fun invoke(arg: Any? = null) {
    // Only 0 to 5 are matched explicitly; any other classId renders the settings screen. arg is
    // read only in that branch.
    when (classId) {
      // ── Activity root content ───────────────────────────────────────────────
      0 -> {
        // first must be the activity itself; its model supplies the keep-screen-on flag, the night
        // theme and the dynamic-colors choice.
        val activity = first as MainActivity

        // This runs on every composition of this body, so the window flag is set or cleared to
        // match the current value rather than only once at startup.
        if (activity.model.keepScreenOnState.value as Boolean) {
          activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
          activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
        val nightTheme = activity.model.nightTheme.value
        // AUTO follows the system setting, so a phone in dark mode gets darkTheme = true; DISABLED
        // and ENABLED force false and true whatever the system says.
        val darkTheme = when (nightTheme) {
          NightTheme.AUTO -> isSystemInDarkTheme()
          NightTheme.DISABLED -> false
          NightTheme.ENABLED -> true
        }
        // The same darkTheme value goes to both AppTheme and the content, so the status-bar
        // handling inside the content cannot disagree with the colors.
        AppTheme(
          darkTheme,
          activity.model.useDynamicColors.value as Boolean
        ) {
          // The content object is built and invoked in one expression; second must be the insets
          // controller and third a MutableState<Boolean>, or the casts throw.
          MainActivityOnCreateContent(
            second as WindowInsetsControllerCompat,
            darkTheme,
            activity,
            third as MutableState<Boolean>
          )()
        }
      }

      // ── Calibration dialog text ─────────────────────────────────────────────
      1 -> {
        val microphoneState = first as PermissionState
        val model = second as CalibrationViewModel
        // This shared holder goes unchanged into the banner's click action, so that action and
        // whatever else holds it see one value.
        val timeRef = third as Ref.LongRef

        // Column that holds the whole calibration content
        // The whole calibration column fills the available width.
        Column(Modifier.fillMaxWidth()) {
          Text(stringResource(R.string.calibration_title), Modifier.fillMaxWidth())
          // Only an exact Granted status counts; any denied state, including one where a rationale
          // should be shown, shows the banner.
          val granted = microphoneState.status == PermissionStatus.Granted
          if (!granted) {
            val shape = RoundedCornerShape(6.dp)
            val padding = 8.dp
            val bannerModifier = Modifier
              .fillMaxWidth()
              .padding(top = padding)
              .background(MaterialTheme.colorScheme.errorContainer, shape)
              .clip(shape)
              .clickable { MainScreenActionLambda(3, model, microphoneState, timeRef)() }
              .padding(horizontal = padding, vertical = padding)
            val verticalAlignment = Alignment.CenterVertically

            // Row with the "microphone off" icon and the permission text
            Row(bannerModifier, verticalAlignment = verticalAlignment) {
              Icon(Icons.Filled.MicOff, null, Modifier.padding(end = 4.dp))
              Text(
                stringResource(R.string.calibration_subtitle),
                color = MaterialTheme.colorScheme.onErrorContainer
              )
            }
          } else {
            // The Unit key makes calibration start once when this branch enters composition. If
            // permission is granted later, the branch switches from the banner to this effect and
            // calibration starts then.
            LaunchedEffect(Unit) { startCalibration(model) }
          }
          val meterDataState = model.meterData
          val calibrationOffsetState = model.calibrationOffsetState
          // Before the first reading arrives the value is null and the measured cell shows a plain
          // dash instead of a formatted level.
          val meterData = meterDataState.value as MeterData?
          val measuredText: String =
            if (meterData == null) {
              "–"
            } else {
              stringResource(R.string.calibration_measured_db, meterData.current)
            }
          val valuesModifier = Modifier.height(IntrinsicSize.Min).padding(top = 18.dp, bottom = 0.dp)

          // Row with the measured level and the current offset
          Row(valuesModifier) {
            val measuredModifier = Modifier.weight(1f)
            val textSize = 20.sp
            val centerAlign = TextAlign.Center
            Text(measuredText, measuredModifier, fontSize = textSize, textAlign = centerAlign)
            // The offset comes from calibrationOffsetState.intValue, the same state that drives
            // the slider below, so the text and the slider thumb stay in step.
            val offset = calibrationOffsetState.intValue
            val offsetText = stringResource(R.string.calibration_offset, offset)
            // Only a positive offset gets an explicit plus sign. For example, 5 is shown as "+"
            // and then the formatted text, while 0 and negative values use the formatted text
            // unchanged.
            val signedOffsetText =
              if (offset > 0) "+$offsetText" else offsetText
            VerticalDivider()
            Text(signedOffsetText, Modifier.weight(1f), fontSize = 20.sp, textAlign = TextAlign.Center)
          }

          // The active part of the track uses the inactive colors of the default scheme
          val colors = SliderDefaults.colors()
          // If the default inactive colors are Unspecified, the code falls back to the normal
          // active colors, so the active track is never left without a color.
          var activeTrackColor = SliderDefaults.colors().inactiveTrackColor
          val baseTickColor = SliderDefaults.colors().inactiveTickColor
          val unspecified = Color.Unspecified
          if (activeTrackColor == unspecified) {
            activeTrackColor = colors.activeTrackColor
          }
          val activeTickColor = if (baseTickColor == unspecified) colors.activeTickColor else baseTickColor
          // Apart from the active track and tick colors, every color is copied from the default
          // scheme in SliderColors' parameter order, so swapping two arguments would quietly
          // recolor the wrong part.
          val sliderColors = SliderColors(
            colors.thumbColor,
            activeTrackColor,
            activeTickColor,
            colors.inactiveTrackColor,
            colors.inactiveTickColor,
            colors.disabledThumbColor,
            colors.disabledActiveTrackColor,
            colors.disabledActiveTickColor,
            colors.disabledInactiveTrackColor,
            colors.disabledInactiveTickColor
          )
          // The slider shows the integer offset as a Float, and each drag sends the raw Float
          // straight to setCalibrationOffset. Any rounding back to the integer state happens in
          // the view model.
          val calibrationOffsetRange = -20.0f..20.0f
          Slider(
            calibrationOffsetState.intValue.toFloat(),
            model::setCalibrationOffset,
            valueRange = calibrationOffsetRange,
            steps = 40,
            colors = sliderColors
          )
        }
      }

      // ── Rename dialog confirm button ────────────────────────────────────────
      2 -> {
        val model = first as RenameViewModel
        val dialogCallback = second as () -> Unit
        val confirmEnabled = third as MutableState<*>
        // The click builds an action with code 4 from the model, the dialog callback and the
        // enabled state, and runs it right away.
        TextButton({ MainScreenActionLambda(4, model, dialogCallback, confirmEnabled)() }) {
          Text(stringResource(R.string.ok_text))
        }
      }

      // ── Rename dialog text field ────────────────────────────────────────────
      3 -> {
        val focusRequester = first as FocusRequester
        val model = second as RenameViewModel
        // The state is typed as read-only here: this branch only reads the error flag, and
        // RenameCallbacks below receives the same object.
        val errorState: State<*> = third as MutableState<*>

        Column(Modifier.fillMaxWidth()) {
          val errorText: @Composable () -> Unit = { Text(stringResource(R.string.rename_error)) }
          val errorIcon: @Composable () -> Unit = { Icon(Icons.Filled.Error, null) }
          // Both slots are only filled while the entered name is invalid
          val supportingText = if (!(errorState.value as Boolean)) null else errorText
          val trailingIcon = if (!(errorState.value as Boolean)) null else errorIcon
          val isError = errorState.value as Boolean
          val fieldModifier = Modifier.fillMaxWidth().focusRequester(focusRequester)
          // Every edit goes to RenameCallbacks with code 2, which receives the model and the error
          // state, while the field shows the model's current TextFieldValue.
          TextField(
            model.textFieldValue.value as TextFieldValue,
            RenameCallbacks(2, model, errorState),
            fieldModifier,
            trailingIcon = trailingIcon,
            supportingText = supportingText,
            isError = isError,
            singleLine = true
          )
        }
      }

      // ── SavedScreen composable ──────────────────────────────────────────────
      4 -> {
        // Only the current value of the composition result is passed on. It is nullable until
        // loading finishes, so SavedScreen has to handle a missing animation.
        val contentLottieComposition = (first as LottieCompositionResult).value
        val navController = second as NavHostController
        val mainActivity = third as MainActivity
        // Navigation actions and rename callbacks share the same NavHostController, and the
        // activity is passed only to the rename side.
        SavedScreen(
          contentLottieComposition,
          NavRouteActions(0, navController),
          RenameCallbacks(0, mainActivity, navController)
        )
      }

      // ── Debug Dropdown Menu items ───────────────────────────────────────────
      5 -> {
        val adNetworks = first as List<String>
        val menuExpanded = second as MutableState<Boolean>
        val debugViewModel = third as DebugViewModel
        // Each entry stores its list position, not its text: picking the third network sets
        // demoAdIndex to 2. The menu is closed in the same click.
        adNetworks.forEachIndexed { index, adNetwork ->
          DropdownMenuItem(
            text = { Text(text = adNetwork) },
            onClick = {
              menuExpanded.value = false
              debugViewModel.settings.demoAdIndex = index
            }
          )
        }
      }

      // ── SettingsScreen composable ───────────────────────────────────────────
      else -> {
        // This is the only branch that reads arg, so a caller reaching it must pass a non-null
        // PaddingValues, or the cast throws.
        val paddingValues = arg as PaddingValues
        val viewModel = first as SettingsViewModel
        val onCalibrationClick = second as () -> Unit
        val activity = third as AppCompatActivity
        // The subtitle follows the view model's current theme, so picking a new option in
        // ThemeDropdown changes this text on the next composition.
        val themeLabelRes = when (viewModel.nightTheme.value) {
          NightTheme.DISABLED -> R.string.settings_night_theme_off
          NightTheme.ENABLED -> R.string.settings_night_theme_on
          NightTheme.AUTO -> R.string.settings_night_theme_auto
        }
        // Only the top inset from the scaffold padding is applied; the column scrolls vertically
        // with its own remembered scroll state.
        Column(
          modifier = Modifier
            .fillMaxSize()
            .padding(top = paddingValues.calculateTopPadding())
            .verticalScroll(rememberScrollState()),
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start
        ) {
          // Each dropdown keeps its open or closed state in its own remembered MutableState, which
          // survives recomposition; the row's click toggles it.
          val themeListExpanded = remember { mutableStateOf(false) }

          // Calibration
          val calibrationValue = viewModel.calibrationOffsetState.intValue
          // Zero picks the "off" subtitle. Otherwise the number is formatted and then wrapped: 3
          // gets a "+" prefix and -3 is used as formatted.
          val calibrationText = if (calibrationValue == 0) {
            stringResource(R.string.settings_calibration_subtitle_off)
          } else {
            val formattedValue = stringResource(R.string.settings_calibration_value, calibrationValue)
            stringResource(
              R.string.settings_calibration_subtitle_on,
              if (calibrationValue > 0) "+$formattedValue" else formattedValue
            )
          }
          // This row only calls the supplied callback; opening the calibration dialog is left to
          // whoever passed onCalibrationClick.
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
            { ThemeDropdown(themeListExpanded, viewModel) }
          )

          // Language
          val languageListExpanded = remember { mutableStateOf(false) }
          // The summary is a fixed string resource, not the current language; the dropdown
          // receives the view model and applies the choice.
          ListItem(
            Modifier.clickable { languageListExpanded.value = !languageListExpanded.value },
            stringResource(R.string.settings_language_title),
            stringResource(R.string.settings_language_summary),
            Icons.Outlined.Language,
            { LanguageDropdown(languageListExpanded, viewModel) }
          )

          // Dynamic colors (Android 12+)
          if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            // The row exists only on API 31 and higher. Both the row click and the switch write
            // through setUseDynamicColors.
            val useDynamicColors = viewModel.useDynamicColors.value
            ListItem(
              Modifier.clickable { viewModel.setUseDynamicColors(!useDynamicColors) },
              stringResource(R.string.settings_dynamic_colors_title),
              stringResource(R.string.settings_dynamic_colors_summary),
              Icons.Outlined.Palette,
              { Switch(checked = useDynamicColors, onCheckedChange = { viewModel.setUseDynamicColors(it) }) }
            )
          }

          // Keep screen on
          val keepScreenOn = viewModel.keepScreenOn.value
          // The click writes the opposite of the value read during this composition. The branch-0
          // body reads the keep-screen-on value from the activity model to set the window flag.
          ListItem(
            Modifier.clickable { viewModel.setKeepScreenOn(!keepScreenOn) },
            stringResource(R.string.settings_keep_screen_on_title),
            stringResource(R.string.settings_keep_screen_on_summary),
            Icons.Outlined.Lightbulb,
            { Switch(checked = keepScreenOn, onCheckedChange = { viewModel.setKeepScreenOn(it) }) }
          )

          // Notification
          // Holds 0 until switchNotification stamps it just before launching a permission request.
          // The result callback uses this to tell a denial right after that request from other results.
          // Remembered, so a recomposition in between keeps the stamp.
          val lastPermissionRequestTime = remember { LongRef() }
          // The same channel id goes to the permission callback, the resume check,
          // switchNotification and openNotificationSettings.
          val channelId = viewModel.channelId
          // If granted, the preference is switched on. If denied within 800 ms of a request from
          // this screen (the system answered without a dialog), the app's notification settings
          // are opened.
          val notificationPermission = rememberPermissionState(android.Manifest.permission.POST_NOTIFICATIONS) { isGranted ->
            MainScreenCallbacks(viewModel, lastPermissionRequestTime, activity, channelId)(isGranted)
          }
          // Both states start as true until the ON_RESUME effect overwrites them, so before that
          // check the row acts as if the channel and notifications were allowed.
          val notificationChannelEnabled = remember { mutableStateOf(true) }
          val notificationsAllowed = remember { mutableStateOf(true) }
          // Re-read the system notification settings whenever the screen is resumed
          LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
            MainScreenActionLambda(2, notificationChannelEnabled, viewModel, notificationsAllowed)()
          }

          // On API 33 and higher the switch needs the runtime permission; below that, the
          // system-wide flag read on resume is used. Either way the stored preference must be on
          // too. For example, a granted permission with the preference off shows the switch off.
          val isNotificationEnabled = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            notificationPermission.status == PermissionStatus.Granted && viewModel.notificationEnabled.value
          } else {
            notificationsAllowed.value && viewModel.notificationEnabled.value
          }

          ListItem(
            Modifier.clickable {
              // With the channel turned off, a tap does not toggle anything and goes to the
              // channel settings. Otherwise the tap asks for the opposite of what the switch now
              // shows.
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
              // The switch passes the requested state straight to switchNotification and does not
              // check the channel, unlike the row click above.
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
          // The summary formats the resource with a fixed literal argument, not a value read at
          // runtime.
          ListItem(
            Modifier.clickable { viewModel.setCheckForUpdates(!checkForUpdates) },
            stringResource(R.string.settings_check_for_updates_title),
            stringResource(R.string.settings_check_for_updates_summary, "1.4"),
            Icons.Outlined.SystemUpdate,
            { Switch(checked = checkForUpdates, onCheckedChange = { viewModel.setCheckForUpdates(it) }) }
          )

          // Disclaimer
          val showDisclaimerDialog = remember { mutableStateOf(false) }
          // The row only sets the remembered flag to true; the dialog is given that flag and the
          // view model and is composed in the row's trailing slot.
          ListItem(
            Modifier.clickable { showDisclaimerDialog.value = true },
            stringResource(R.string.settings_disclaimer_title),
            stringResource(R.string.settings_disclaimer_summary),
            Icons.Outlined.Flag,
            { DisclaimerDialog(showDisclaimerDialog, viewModel) }
          )

          // Rate the app
          ListItem(
            Modifier.clickable { StoreActionLambda(viewModel, activity, 1)() },
            stringResource(R.string.settings_rate_title),
            stringResource(R.string.settings_rate_summary),
            Icons.Outlined.StarOutline
          )

          // Shown only while ads are enabled
          if (viewModel.adsEnabled.value) {
            // This row uses code 0 and the rate row uses code 1 with the same view model and
            // activity, so StoreActionLambda decides what each one opens.
            ListItem(
              Modifier.clickable { StoreActionLambda(viewModel, activity, 0)() },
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
    /**
     * The dialog flag is cleared before the language is stored, so the dialog is already closed
     * when the new language is applied.
     */
    @JvmStatic
    fun setLanguage(viewModel: SettingsViewModel, showLanguageDialog: MutableState<Boolean>, language: String) {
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
      // Only turning the notification on is guarded. The false path skips every permission and
      // settings check.
      if (enabled) {
        val sdkInt = Build.VERSION.SDK_INT
        // 33 is the API level at which notifications need a runtime permission; below it the
        // system-wide flag is the only gate.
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
        // callback can tell how soon the answer came.
        if (sdkInt >= 33) {
          // elapsedRealtime is monotonic and counts time spent in sleep, so a wall-clock change
          // between request and answer cannot distort the gap the result callback measures.
          lastPermissionRequestTime.element = SystemClock.elapsedRealtime()
          permissionState.launchPermissionRequest()
          return
        }
        // Below API 33 with notifications blocked, no permission can be requested, so the app's
        // notification settings open. The stored preference is left unchanged here.
        openNotificationSettings(activity, false, channelId)
        return
      }
      // Turning the notification off needs no permission, so the preference is written at once.
      viewModel.setNotificationEnabled(enabled)
    }
  }
}
