/*
 * Checks the Logger two ways. Through the app's provider, a debug line and an error with a
 * throwable must land in filesDir/logs/logfile.txt.0 and reach Robolectric's Crashlytics instance.
 * A Logger built on its own LoggerSettings gets a tiny size limit, so sixty lines force rotation
 * across three files. In that second test, crashlyticsLogger is swapped for a counter, so the
 * number of forwarded lines can be checked.
 */
package ru.cynetra.logger

import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import ru.cynetra.soundmeter.Application
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

/** Job 22: logging to rotating files in filesDir/logs, forwarded to crash reporting. */
@RunWith(RobolectricTestRunner::class)
class LoggerTest {
  private val context = RuntimeEnvironment.getApplication()

  @Test
  fun appLoggerWritesTimestampedLinesAndForwardsToCrashReporting() {
    val crashlytics = FirebaseCrashlytics.getInstance()
    // The Application's logProvider hands out the logger under test; the cast holds only when
    // Robolectric runs the app's own Application class.
    val log = (context as Application).logProvider.get()
    val failure = IllegalStateException("broken mic")
    log.d("Start sound meter", "[SoundMeter]", true)
    log.e("Can't start audio capture", failure)

    val lines = File(context.filesDir, "logs/logfile.txt.0").readLines()
    // The expected line format is a month-day date, a time with three-digit milliseconds, then the
    // level letter, the tag and the message.
    assertTrue(lines.any { it.matches(Regex("""\d\d-\d\d \d\d:\d\d:\d\d\.\d{3} D/\[SoundMeter]: Start sound meter""")) })
    // With no tag given, e() writes under the tag Logger.
    assertTrue(lines.any { it.endsWith(" E/Logger: Can't start audio capture") })
    assertTrue(lines.any { it.contains("IllegalStateException: broken mic") })
    // The third argument of d() is true, so the line is also forwarded to the crash log as
    // level/tag: message.
    assertTrue(crashlytics.logs.contains("D/[SoundMeter]: Start sound meter"))
    assertTrue(crashlytics.recordedExceptions.any { it === failure })
    // The app's logger keeps logcat quiet.
    assertTrue(ShadowLog.getLogs().none { it.msg.contains("Start sound meter") })
  }

  @Test
  fun filesRotateAtTheSizeLimitKeepingTheNewest() {
    val settings = LoggerSettings().apply {
      logsDir = File(context.filesDir, "rotating")
      logFilesSize = 300
      logFilesCount = 3
      logFilesName = "log.txt"
      timeFormat = SimpleDateFormat("HH:mm:ss", Locale.US)
    }
    val log = Logger(settings)
    var forwarded = 0
    log.crashlyticsLogger = { forwarded++ }
    repeat(60) { log.d("line %02d".format(it), "T", forwardMessage = it % 2 == 0) }

    // Lock files ending in .lck sit beside the logs, so they are dropped before the names are
    // compared.
    val files = settings.logsDir.listFiles()!!.map { it.name }.filterNot { it.endsWith(".lck") }.sorted()
    assertEquals(listOf("log.txt.0", "log.txt.1", "log.txt.2"), files)
    val newest = File(settings.logsDir, "log.txt.0").readText()
    assertTrue(newest.trimEnd().endsWith("D/T: line 59"))
    // The 40 bytes of slack allow for one short line written past the 300-byte limit before a file
    // rotates.
    assertTrue(files.all { File(settings.logsDir, it).length() <= 300 + 40 })
    // Three files of about 300 bytes hold only the newest lines, so the earliest lines have been
    // rotated out.
    assertFalse(files.any { File(settings.logsDir, it).readText().contains("line 00") })
    // Only the 30 even-numbered lines out of 60 were sent with forwardMessage true.
    assertEquals(30, forwarded)
  }
}
