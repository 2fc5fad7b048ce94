/*
 * Launches MainActivity through Ui.start and checks that the bottom bar's three labels are shown.
 * It also prints the visible texts and saves a PNG of the window. A second test inspects what
 * Application's start-up leaves behind: the settings counters, a user id, the notification
 * channel, the Crashlytics user and the default uncaught-exception handler.
 */
package ru.cynetra.soundmeter

import android.app.NotificationManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Starts the app as its users do; also the README's start command: prints the screen and writes a PNG. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
  @Test
  fun startShowsMeasurementScreenWithNavBar() {
    val activity = Ui.start(MainActivity::class.java)
    val ui = Ui(activity)
    ui.idle()
    println("SCREEN: " + ui.texts())
    ui.screenshot(File("target/screen.png"))
    assertTrue(ui.has("Measurement") && ui.has("History") && ui.has("Settings"))
  }

  @Test
  fun firstLaunchCountsItselfAndSetsUpChannelAndCrashReporting() {
    val app = RuntimeEnvironment.getApplication() as Application
    val settings = app.settings
    // Each test gets a fresh application, so the counter reads 1, for this launch alone.
    assertEquals(1, settings.launchCounter)
    assertNotEquals(0L, settings.firstLaunch)
    // The user id is 16 lowercase hex characters, and Crashlytics is given the same value below.
    assertTrue(settings.userId!!.matches(Regex("[a-f0-9]{16}")))
    assertNotNull(app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel("meter_channel"))
    assertEquals(settings.userId, FirebaseCrashlytics.getInstance().userId)
    // The crash logger: the app's own handler for uncaught exceptions.
    assertTrue(Thread.getDefaultUncaughtExceptionHandler()!!.javaClass.name.startsWith(Application::class.java.name))
  }
}
