/*
 * Replaces the microphone with FedMicrophone, a Robolectric shadow that always reports amplitude
 * 1000. The tests drive MainActivity's main screen: start, stop, save, reset, calibration, the
 * foreground notification service and the permission flow. Amplitude reads run on Dispatchers.IO
 * while the main looper is paused, so measure() waits for the looper to receive work and then
 * advances it 200 ms per step. Each test records the activity it started, so stopMeter() can stop
 * the SoundMeter afterwards and drain pending work.
 */
package ru.cynetra.soundmeter.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaRecorder
import android.os.Looper
import android.os.Vibrator
import android.provider.Settings as SystemSettings
import androidx.lifecycle.ViewModelProvider
import androidx.compose.ui.semantics.SemanticsActions
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaRecorder
import org.robolectric.shadows.ShadowToast
import ru.cynetra.soundmeter.MainActivity
import ru.cynetra.soundmeter.MeterData
import ru.cynetra.soundmeter.MeterService
import ru.cynetra.soundmeter.SoundMeter
import ru.cynetra.soundmeter.Ui
import ru.cynetra.soundmeter.db.Measurement
import ru.cynetra.soundmeter.viewmodel.MainScreenViewModel
import ru.cynetra.soundmeter.viewmodel.SavedScreenViewModel
import java.io.File
import java.time.Duration
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/** The microphone: a steady 60 dB (20 * log10(1000)). With holdRead a read waits for release, then fails as a released recorder's does. */
@Implements(MediaRecorder::class)
class FedMicrophone : ShadowMediaRecorder() {
  @Implementation
  fun getMaxAmplitude(): Int {
    // With holdRead set, the read blocks on the IO thread until the recorder is released, which
    // mimics a read overlapping stop().
    while (holdRead && state != STATE_RELEASED) Thread.sleep(5)
    // After release the held read fails, which the stop-while-reading test depends on.
    if (holdRead) throw IllegalStateException("released")
    return 1000
  }

  companion object {
    /**
     * Volatile because the test thread sets it while the IO thread polls it in getMaxAmplitude.
     */
    @Volatile var holdRead = false
  }
}

/** Jobs 3-6: measuring on the main screen, reset, save, the live notification; calibration offset. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FedMicrophone::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MeasurementScreenTest {
  private val app = RuntimeEnvironment.getApplication()
  /**
   * The last activity started, kept for stopMeter().
   */
  private var started: MainActivity? = null

  private fun start(granted: Boolean = true): Pair<MainActivity, Ui> {
    // Without the grant, the permission card path runs instead of measuring.
    if (granted) shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
    val activity = Ui.start(MainActivity::class.java)
    started = activity
    return activity to Ui(activity).also { it.idle() }
  }

  /** Stops the meter and lets pending main-looper work run out; left over, it kept the next test's UI from updating. */
  @After
  fun stopMeter() {
    started?.let { meter(it).stop() }
    // Two seconds of looper time let delayed messages posted by the meter run out.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
  }

  /**
   * ViewModelProvider returns the activity's existing MainScreenViewModel, so this is the same
   * SoundMeter the screen drives.
   */
  private fun meter(activity: MainActivity): SoundMeter = ViewModelProvider(activity)[MainScreenViewModel::class.java].soundMeter

  /** One sample a step: waits (real time) for the amplitude read on Dispatchers.IO, then 200 ms. */
  private fun measure(steps: Int) = repeat(steps) {
    val looper = shadowOf(Looper.getMainLooper())
    // Sleeps up to about a second, 10 ms at a time, until the IO read posts to the looper; it
    // carries on anyway if nothing arrives.
    repeat(100) { if (looper.isIdle) Thread.sleep(10) }
    // Advancing the looper clock by 200 ms runs what the read posted and any timers due within
    // that span.
    looper.idleFor(Duration.ofMillis(200))
  }

  private fun chartPoints(meter: SoundMeter): Int {
    // The short pause lets the IO thread finish appending before the list size is read.
    Thread.sleep(100)
    // data is SoundMeter's private list, read by reflection to count the chart points.
    return (SoundMeter::class.java.getDeclaredField("data").apply { isAccessible = true }.get(meter) as List<*>).size
  }

  /**
   * Relies on each label being followed by its value in texts().
   */
  private fun valueOf(ui: Ui, label: String) = ui.texts().let { it[it.indexOf(label) + 1] }

  private fun clickSave(ui: Ui) {
    // The save button has no text of its own, so it is found by position: the first clickable node
    // to the right of the Sound Meter title and level with its middle.
    val title = ui.node("Sound Meter").boundsInRoot
    ui.nodes().first {
      it.config.contains(SemanticsActions.OnClick) && it.boundsInRoot.left >= title.right &&
        it.boundsInRoot.center.y in title.top..title.bottom
    }.config[SemanticsActions.OnClick].action!!.invoke()
    ui.idle()
  }

  private fun savedRows(activity: MainActivity, count: Int): List<Measurement> = runBlocking {
    val model = ViewModelProvider(activity)[SavedScreenViewModel::class.java]
    var rows = model.saved.first()
    // Polls up to 50 times, 50 ms apart, for the expected count, and returns whatever was read
    // last.
    repeat(50) { if (rows.size != count) { Thread.sleep(50); rows = model.saved.first() } }
    rows
  }

  /**
   * Fixes the screen size for the layout and the screenshot.
   */
  @Test
  @Config(qualifiers = "w360dp-h740dp")
  fun measureStopSaveAndReset() {
    val (activity, ui) = start()
    val meter = meter(activity)
    ui.click("Start")
    measure(25)
    val data = meter.meterData.value!!
    assertTrue(meter.isRunning.value)
    // The screen formats each value with one decimal and a dB suffix, in the default locale as
    // String.format uses.
    assertEquals(String.format("%.1f dB", data.current), valueOf(ui, "Current"))
    assertEquals(String.format("%.1f dB", data.max), valueOf(ui, "Max"))
    assertEquals(String.format("%.1f dB", data.avg), valueOf(ui, "Avg"))
    // From the start level of 40 dB the reading settles at the 60 dB fed in.
    assertEquals(60f, data.current, 0.6f)
    assertTrue(data.min < data.avg && data.avg < data.max)
    // 25 steps of 200 ms make 5 s of looper time, so a minimum of 4 s leaves room for a slow
    // start.
    assertTrue(meter.duration.longValue >= 4000)
    // Requiring 20 points from 25 steps leaves room for a few missed samples.
    assertTrue(chartPoints(meter) >= 20)
    // Notifications are off by default: no service.
    assertNull(shadowOf(app).nextStartedService)

    ui.click("Stop")
    assertFalse(meter.isRunning.value)
    assertTrue(ui.has("Start"))
    // After Stop, further steps must not change the reading.
    measure(3)
    assertEquals(data.current, meter.meterData.value!!.current)
    ui.screenshot(File("target/measurement.png"))

    clickSave(ui)
    assertEquals("Saved", ShadowToast.getTextOfLatestToast())
    val row = savedRows(activity, 1).single()
    // The saved row keeps the exact min, max and average that were shown at stop.
    assertEquals(listOf(data.min, data.max, data.avg), listOf(row.min, row.max, row.avg))
    assertEquals(meter.duration.longValue, row.duration)
    // Titled with the short localized date-time of the tap.
    val saved = LocalDateTime.parse(row.title, DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT))
    assertTrue(Duration.between(saved, LocalDateTime.now()).abs() < Duration.ofMinutes(2))

    // A second save of the same measurement is refused, and after waiting for two rows the table
    // still holds one.
    clickSave(ui)
    assertEquals("Already saved", ShadowToast.getTextOfLatestToast())
    assertEquals(1, savedRows(activity, 2).size)

    ui.click("Reset")
    assertNull(meter.meterData.value)
    assertEquals("–", valueOf(ui, "Current"))
    assertEquals(0L, meter.duration.longValue)
    // Reset leaves one point in the chart data, not zero.
    assertEquals(1, chartPoints(meter))

    clickSave(ui)
    assertEquals("No data to save", ShadowToast.getTextOfLatestToast())
    // Saving with no data also vibrates.
    assertTrue(shadowOf(app.getSystemService(Vibrator::class.java)).isVibrating)

    // The average after a reset counts only the new samples.
    ui.click("Start")
    measure(3)
    val again = meter.meterData.value!!
    // If the order check fails, the message prints the three values.
    assertTrue("${again.min} ${again.avg} ${again.max}", again.min <= again.avg && again.avg <= again.max)
  }

  @Test
  fun calibrationOffsetShiftsTheReading() {
    val (activity, ui) = start()
    val meter = meter(activity)
    ui.click("Start")
    // Twenty steps let the reading settle at 60 dB before the offset is changed.
    measure(20)
    val plain = meter.meterData.value!!.current
    // The new offset applies while the meter is running, with no restart.
    activity.settings.calibrationOffset = 10
    measure(20)
    val shifted = meter.meterData.value!!.current
    activity.settings.calibrationOffset = 0
    ui.click("Stop")
    // The shift must be 10 dB within 0.7 dB; the message shows both readings.
    assertEquals("$plain -> $shifted", 10f, shifted - plain, 0.7f)
  }

  @Test
  fun stopWhileAReadIsInFlightEndsQuietly() {
    val (activity, ui) = start()
    val uncaught = mutableListOf<Throwable>()
    val handler = Thread.getDefaultUncaughtExceptionHandler()
    // Collects every exception that escapes a thread instead of passing it to the previous
    // handler.
    Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught += e }
    try {
      ui.click("Start")
      measure(3)
      // From here on, reads block until the recorder is released.
      FedMicrophone.holdRead = true
      measure(2)
      ui.click("Stop")
      // Real time for the blocked IO read to see the release and throw.
      Thread.sleep(300)
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    } finally {
      // Restored in finally, so a failure leaves neither reads blocked nor the handler swapped for
      // later tests.
      FedMicrophone.holdRead = false
      Thread.setDefaultUncaughtExceptionHandler(handler)
    }
    // The failed read must not reach the uncaught-exception handler.
    assertEquals(emptyList<Throwable>(), uncaught)
    assertFalse(meter(activity).isRunning.value)
  }

  @Test
  fun notificationWhileMeasuring() {
    val (activity, ui) = start()
    // Turning notifications on before Start makes the meter start MeterService.
    activity.settings.notificationsEnabled = true
    ui.click("Start")
    measure(3)
    val intent = shadowOf(app).nextStartedService
    assertEquals(MeterService::class.java.name, intent.component!!.className)
    // The start intent carries the latest MeterData under meter_data.
    val sent = intent.getParcelableExtra("meter_data", MeterData::class.java)!!
    // The service is built from that intent and started as the system would deliver it.
    val service = Robolectric.buildService(MeterService::class.java, intent).create().startCommand(0, 1).get()
    val notification = shadowOf(service).lastForegroundNotification!!
    assertEquals("meter_channel", notification.channelId)
    // The notification's title is the current level in the same one-decimal format.
    assertEquals(String.format("%.1f dB", sent.current), shadowOf(notification).contentTitle.toString())
    ui.click("Stop")
    // Stop also stops the service.
    assertEquals(MeterService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
  }

  @Test
  fun withoutPermissionTheCardShowsAndAQuickDenialOpensSettings() {
    val (activity, ui) = start(granted = false)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    // The system's permission dialog answers "denied".
    fun deny() {
      // Answers the permission request activity that the screen launched, with a result that
      // reports RECORD_AUDIO as denied in the extras the request-permissions contract reads.
      shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivity, Activity.RESULT_OK, Intent()
        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", arrayOf(Manifest.permission.RECORD_AUDIO))
        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(PackageManager.PERMISSION_DENIED)))
      ui.idle()
    }
    ui.click("Start")
    deny()
    assertTrue(ui.has("Allow the microphone to measure sound"))
    assertFalse(meter(activity).isRunning.value)
    // The first denial opens nothing more.
    assertNull(shadowOf(activity).nextStartedActivity)
    // A denial right after a tap on the card means no system dialog: the app's settings page opens.
    ui.click("Allow the microphone to measure sound")
    deny()
    // The second request, denied straight after the tap on the card, opens the app's details page
    // in system settings.
    assertEquals(SystemSettings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
  }
}
