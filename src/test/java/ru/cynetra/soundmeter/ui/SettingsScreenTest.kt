/*
 * Robolectric tests that drive the Settings tab of MainActivity through the Ui helper, clicking
 * labelled rows and menu items, then reading back shared preferences, the activity's settings
 * object, window flags, application locales, toasts and started intents. Every test opens the tab
 * with openSettings. Menu items are picked from the last Compose root, because the same labels can
 * also stand on the screen beneath the menu. Work that leaves the main thread, such as the
 * feedback POST, is awaited by polling with a bound. The SoundMeter singleton, the remote config
 * feedback URL, the application locales and the local HTTP server outlive a single test, so reset
 * restores them after each one.
 */
package ru.cynetra.soundmeter.ui

import android.Manifest
import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.os.Looper
import android.provider.Settings as SystemSettings
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.core.os.LocaleListCompat
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import ru.cynetra.soundmeter.SingletonCImpl
import ru.cynetra.soundmeter.Application
import ru.cynetra.soundmeter.MainActivity
import ru.cynetra.soundmeter.NightTheme
import ru.cynetra.soundmeter.SoundMeter
import ru.cynetra.soundmeter.Ui
import java.io.File
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import java.util.zip.ZipInputStream

/** Jobs 12-17: the Settings tab, its menus and switches, calibration, feedback, disclaimer and store page. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FedMicrophone::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsScreenTest {
  private val app = RuntimeEnvironment.getApplication() as Application
  /**
   * Tests read saved values straight from this file, so these key names must match the ones the
   * settings code writes.
   */
  private val prefs = app.getSharedPreferences("app_settings", Context.MODE_PRIVATE)
  private val remoteConfig = FirebaseRemoteConfig.getInstance()
  /**
   * Captured before any test changes it, so reset can put the configured URL back after the
   * feedback test points it at its local server.
   */
  private val feedbackUrl = remoteConfig.getString("feedback_url")
  /**
   * Set only by the feedback test; reset stops it with no delay.
   */
  private var server: HttpServer? = null

  @After
  fun reset() {
    server?.stop(0)
    remoteConfig.setRemoteValue("feedback_url", feedbackUrl)
    // An empty locale list means the system default, which undoes whatever the language test
    // picked.
    AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())
    // The calibration test leaves the meter running through start(); stopping it keeps later tests
    // from seeing isRunning already true.
    meter().stop()
    // Advances the paused main looper by two seconds of fake time and runs what was posted in that
    // span, so work queued by the steps above is done before the next test.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
  }

  /**
   * The one SoundMeter from the application's singleton component, so its isRunning state can be
   * checked and reset across tests.
   */
  private fun meter() =
    (app.generatedComponent() as SingletonCImpl).soundMeterProvider.get() as SoundMeter

  /**
   * By default a fresh MainActivity is started; the notification test passes one built by its own
   * controller so that it can pause and resume it.
   */
  private fun openSettings(activity: MainActivity = Ui.start(MainActivity::class.java)): Pair<MainActivity, Ui> {
    val ui = Ui(activity)
    ui.idle()
    ui.click("Settings")
    return activity to ui
  }

  /** Clicks an item of the open menu (the last Compose root): its labels may also stand on the screen. */
  private fun Ui.pick(item: String) {
    // getAllSemanticsNodes(true) reads the merged tree; first throws if no node of the menu has
    // that text, and the !! fails the test if the node has no click action.
    allRoots().last().semanticsOwner.getAllSemanticsNodes(true)
      .first { n -> n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == item } }
      .config[SemanticsActions.OnClick].action!!.invoke()
    idle()
  }

  /** Work on Dispatchers.IO or another thread: polls the screen for a bounded time. */
  private fun Ui.await(what: String, condition: () -> Boolean) {
    // Up to 100 rounds, each advancing the main looper by 100 ms of fake time and sleeping 50 ms
    // of real time: about 5 real and 10 fake seconds before giving up.
    repeat(100) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); idle(); if (condition()) return; Thread.sleep(50) }
    // The message lists the texts that were on screen instead.
    error("timed out waiting for $what among ${texts()}")
  }

  /**
   * Returns the luminance, from 0 to 1, of one pixel 4 px in from the right edge and a third of
   * the way down; the test reads it as a light or dark screen.
   */
  private fun Ui.shot(name: String): Float {
    val file = File("target/$name.png")
    screenshot(file)
    val bitmap = BitmapFactory.decodeByteArray(file.readBytes(), 0, file.length().toInt())
    return android.graphics.Color.valueOf(bitmap.getPixel(bitmap.width - 4, bitmap.height / 3)).luminance()
  }

  @Test
  fun togglesAndNightThemeChangeSettings() {
    val (activity, ui) = openSettings()
    val settings = activity.settings
    val light = ui.shot("settings-light")

    ui.click("Keep screen on")
    // The default of true makes a missing key fail this check, so the click must have stored
    // false.
    assertFalse(prefs.getBoolean("keep_screen_on", true))
    // The window flag has to be cleared as well, not only the preference.
    assertEquals(0, activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    ui.click("Dynamic colours")
    assertTrue(settings.useDynamicColors && prefs.getBoolean("use_dynamic_colors", false))
    // Dynamic colours are switched back off before the night theme screenshot.
    ui.click("Dynamic colours")
    ui.click("Check for updates")
    // Both the in-memory state and the saved flag must be false; the default of true makes a
    // missing key fail.
    assertFalse(settings.checkForUpdatesState.value || prefs.getBoolean("check_for_updates", true))

    ui.click("Night theme")
    ui.pick("On")
    assertEquals("ENABLED", prefs.getString("night_theme", null))
    // No node reads System any more, so the night theme menu has closed.
    assertFalse(ui.has("System"))
    val dark = ui.shot("settings-dark")
    // For example, a light sample of 0.9 and a dark one of 0.1 pass; when they fail, the message
    // gives both values.
    assertTrue("light $light, dark $dark", light > 0.5f && dark < 0.2f)

    ui.click("Night theme")
    ui.pick("Off")
    assertEquals(NightTheme.DISABLED, settings.nightThemeState.value)
    assertEquals("DISABLED", prefs.getString("night_theme", null))
  }

  @Test
  fun languageMenuSetsApplicationLocales() {
    val (_, ui) = openSettings()
    // Each pair is a menu label and the locale tags expected afterwards; System default must clear
    // the application locales.
    for ((label, tag) in listOf("🇷🇺  Русский" to "ru", "🇩🇪  Deutsch" to "de", "System default" to "")) {
      ui.click("Language")
      // The open menu has 50 clickable entries, so adding or removing a language changes this
      // count.
      assertEquals(50, ui.allRoots().last().semanticsOwner.getAllSemanticsNodes(true).count { SemanticsActions.OnClick in it.config })
      ui.pick(label)
      assertEquals(tag, AppCompatDelegate.getApplicationLocales().toLanguageTags())
      // After every pick the language menu has closed again.
      assertFalse(ui.has("🇷🇺  Русский"))
    }
  }

  @Test
  fun calibrationSliderSavesTheOffsetWhileTheMeterRuns() {
    val (activity, ui) = openSettings()
    // Without the microphone the dialog shows the permission banner and the meter stays off.
    ui.click("Calibration")
    assertTrue(ui.has("Calibration needs the microphone") && !meter().isRunning.value)
    ui.click("OK")
    // From here on the permission is held, so the second open starts the meter.
    shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
    ui.click("Calibration")
    assertTrue(meter().isRunning.value)
    // The slider is the first node that offers a SetProgress action.
    val slider = ui.nodes().first { it.config.getOrElseNullable(SemanticsActions.SetProgress) { null } != null }
    // Setting the slider to 5 has to be saved as an offset of +5 dB, both in settings and in
    // preferences.
    slider.config[SemanticsActions.SetProgress].action!!.invoke(5f)
    ui.idle()
    assertEquals(5, activity.settings.calibrationOffset)
    assertEquals(5, prefs.getInt("calibration", 0))
    assertTrue(ui.texts().contains("+5 dB"))
    ui.click("OK")
    // Closing the dialog stops a meter that the dialog started, and the live +5 dB label goes
    // away.
    assertFalse(meter().isRunning.value || ui.texts().contains("+5 dB"))
    assertTrue(ui.has("Offset +5 dB"))
    // A meter already running (from the main screen) keeps running after the dialog.
    meter().start()
    ui.click("Calibration")
    ui.click("OK")
    assertTrue(meter().isRunning.value)
  }

  @Test
  fun notificationSwitchAsksPermissionAndChecksTheChannel() {
    Ui.restartUiDispatcher()
    // Built through a controller, unlike Ui.start, so that the test can pause and resume the
    // activity later on.
    val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    val (activity, ui) = openSettings(controller.get())
    // The system's answer to the permission request, delivered as the framework does.
    fun answer(result: Int) {
      // Before answering, checks that the app asked for POST_NOTIFICATIONS alone.
      assertArrayEquals(arrayOf(POST_NOTIFICATIONS), shadowOf(activity).lastRequestedPermission.requestedPermissions)
      shadowOf(activity).receiveResult(
        shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK,
        Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", arrayOf(POST_NOTIFICATIONS))
          .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(result))
      )
      ui.idle()
    }

    // A denial at once (no system dialog shown) opens the app's notification settings.
    ui.click("Notification")
    answer(PackageManager.PERMISSION_DENIED)
    assertEquals(SystemSettings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    // A denial leaves notifications off.
    assertFalse(prefs.getBoolean("notifications_enabled", false))

    ui.click("Notification")
    // The grant is also set in the shadow, so later permission checks agree with the answer given
    // below.
    shadowOf(app).grantPermissions(POST_NOTIFICATIONS)
    answer(PackageManager.PERMISSION_GRANTED)
    assertTrue(prefs.getBoolean("notifications_enabled", false))
    // A third click, with the permission held, turns notifications off again.
    ui.click("Notification")
    assertFalse(activity.settings.notificationsEnabled)

    // The channel is read again on resume; a missing one sends the row to the channel's page.
    app.getSystemService(NotificationManager::class.java)!!.deleteNotificationChannel("meter_channel")
    controller.pause().resume()
    ui.idle()
    assertTrue(ui.has("The notification channel is disabled"))
    ui.click("Notification")
    val intent = shadowOf(activity).nextStartedActivity
    assertEquals(SystemSettings.ACTION_CHANNEL_NOTIFICATION_SETTINGS, intent.action)
    assertEquals("meter_channel", intent.getStringExtra(SystemSettings.EXTRA_CHANNEL_ID))
    assertFalse(activity.settings.notificationsEnabled)
  }

  @Test
  fun feedbackIsValidatedAndPostedWithZippedLogs() {
    // Filled on the server's thread and read from the test thread, hence a thread-safe list.
    val bodies = CopyOnWriteArrayList<ByteArray>()
    // Port 0 lets the system choose a free port, and a backlog of 0 takes the system default.
    server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
      createContext("/feedback") { exchange ->
        bodies += exchange.requestBody.readBytes()
        // The first POST gets 500 and later ones get 200, so the test sees the failure path first
        // and then a success; -1 sends no response body.
        exchange.sendResponseHeaders(if (bodies.size == 1) 500 else 200, -1)
        exchange.close()
      }
      start()
    }
    // Points the feedback URL at the local server, on the port it was actually given.
    remoteConfig.setRemoteValue("feedback_url", "http://127.0.0.1:${server!!.address.port}/feedback")
    val (_, ui) = openSettings()
    ui.click("Send feedback")

    // Sending with nothing filled in shows the message error, and no request reaches the server.
    ui.click("Send")
    assertTrue(ui.has("Enter a message"))
    ui.type("Message", "Too quiet")
    ui.type("Email", "not-an-email")
    ui.click("Send")
    assertTrue(ui.has("Enter a valid email address"))
    assertTrue(bodies.isEmpty())

    // The server fails once: the error text shows and the dialog stays for a retry.
    ui.type("not-an-email", "user@example.com")
    ui.click("Send")
    ui.await("error text") { ui.has("Could not send feedback") }
    ui.click("Send")
    // The message text disappearing shows that the dialog closed after the 200.
    ui.await("dialog closed") { !ui.has("Too quiet") }

    // The last body is the retry that succeeded.
    val body = bodies.last()
    // ISO-8859-1 maps each byte to exactly one char, so an index found in text is also the byte
    // offset in body where the zip starts.
    val text = String(body, Charsets.ISO_8859_1)
    assertTrue(text.contains("user@example.com") && text.contains("Too quiet\n\nAdditional information:"))
    assertTrue(text.contains("Application build: v1.4 (googlePlay)"))
    assertTrue(text.contains("name=\"logfile\"; filename=\"logs.zip\""))
    val zip = ZipInputStream(body.inputStream(text.indexOf("PK\u0003\u0004"), body.size))
    assertTrue(zip.nextEntry!!.name.isNotEmpty())
  }

  @Test
  fun disclaimerOpensAndRateRowOpensTheStorePage() {
    val (activity, ui) = openSettings()
    ui.click("Disclaimer")
    assertTrue(ui.has("cannot replace a certified sound level meter"))
    ui.click("OK")
    assertFalse(ui.has("cannot replace a certified sound level meter"))

    ui.click("Rate the app")
    val intent = shadowOf(activity).nextStartedActivity
    assertEquals(Intent.ACTION_VIEW, intent.action)
    // The store link carries this app's own package id.
    assertEquals("market://details?id=${app.packageName}", intent.dataString)
    // No store app: the error toast.
    shadowOf(app).checkActivities(true)
    ui.click("Rate the app")
    assertEquals("Could not open the store", ShadowToast.getTextOfLatestToast())
  }
}
