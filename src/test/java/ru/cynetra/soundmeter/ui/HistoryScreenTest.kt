/*
 * Seeds rows through the app's Database singleton, taken from the hand-written SingletonCImpl
 * component, then starts MainActivity and opens the History tab. Room delivers results off the
 * main thread, so every check after a change goes through await(). await() advances the main
 * looper, lays out and polls up to 100 times. The first test walks a row's menu (rename with
 * validation, copy, delete) and then the delete-all dialog; the second opens History with no rows.
 */
package ru.cynetra.soundmeter.ui

import android.content.ClipboardManager
import android.os.Vibrator
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.TextRange
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import ru.cynetra.soundmeter.Application
import ru.cynetra.soundmeter.SingletonCImpl
import ru.cynetra.soundmeter.MainActivity
import ru.cynetra.soundmeter.Ui
import ru.cynetra.soundmeter.db.Database
import ru.cynetra.soundmeter.db.Measurement
import ru.cynetra.soundmeter.formatDurationTime
import java.util.concurrent.TimeUnit

/** Jobs 8-11: the History tab, its row menu (rename, copy, delete) and delete-all. */
@RunWith(RobolectricTestRunner::class)
class HistoryScreenTest {
  private val app = RuntimeEnvironment.getApplication() as Application

  /** Saves rows through the app's own Database singleton, then opens the History tab. */
  private fun openHistory(vararg titles: String): Ui {
    // Going through generatedComponent puts the rows in the same database the activity reads.
    val component = app.generatedComponent() as SingletonCImpl
    val dao = (component.getDatabaseProvider.get() as Database).getDao()
    // Each row gets the same readings and a 65-second duration; only the title differs.
    runBlocking { titles.forEach { dao.addMeasurement(Measurement(null, it, 40f, 70f, 55f, 65_000, 1_700_000_000_000)) } }
    val ui = Ui(Ui.start(MainActivity::class.java))
    ui.idle()
    ui.click("History")
    return ui
  }

  /** Room answers on its own threads: polls the screen for a bounded time. */
  private fun Ui.await(what: String, condition: () -> Boolean) {
    // Each attempt advances the looper clock by 100 ms and sleeps 50 ms of real time, and the wait
    // gives up after 100 attempts.
    repeat(100) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); idle(); if (condition()) return; Thread.sleep(50) }
    error("timed out waiting for $what among ${texts()}")
  }

  private fun Ui.clickDeleteAllIcon() {
    // The delete-all icon has no text, so it is found as the first Button-role node without any.
    nodes().first { n ->
      n.config.getOrElseNullable(SemanticsProperties.Role) { null } == Role.Button &&
        n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.isEmpty()
    }.config[SemanticsActions.OnClick].action!!.invoke()
    idle()
  }

  @Test
  fun historyListsRenamesCopiesAndDeletes() {
    val ui = openHistory("Kitchen", "Street")
    ui.await("both rows") { ui.has("Kitchen") && ui.has("Street") }

    // Rename: the loaded title is preselected; a blank name is refused with an error and a vibration.
    ui.click("Kitchen")
    ui.click("Rename")
    // The rename dialog fills in asynchronously, so the test waits until the field shows the
    // loaded title.
    ui.await("title in the field") { ui.has("Kitchen") && ui.has("OK") }
    val field = ui.nodes().first { it.config.getOrElseNullable(SemanticsActions.SetText) { null } != null }
    // TextRange(0, 7) spans all seven letters of Kitchen, so typing replaces the whole title.
    assertEquals(TextRange(0, 7), field.config[SemanticsProperties.TextSelectionRange])
    // Three spaces leave nothing once blank input is refused, and the dialog shows its error.
    ui.type("Kitchen", "   ")
    ui.click("OK")
    assertTrue(ui.has("The name must not be empty"))
    // In Android's vibration pattern this is a 0 ms wait, 40 ms on, 40 ms off, 40 ms on.
    assertArrayEquals(longArrayOf(0, 40, 40, 40), shadowOf(app.getSystemService(Vibrator::class.java)).pattern)
    // type() finds the field by its current content, now three spaces; the error clears as soon as
    // the text changes.
    ui.type("   ", "Office")
    assertFalse(ui.has("The name must not be empty"))
    ui.click("OK")
    ui.await("renamed row") { ui.has("Office") && !ui.has("Kitchen") && !ui.has("OK") }

    // Copy: the summary goes to the clipboard.
    ui.click("Street")
    ui.click("Copy")
    val clip = app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString()
    // The duration goes through the app's formatDurationTime, so the expected text follows that
    // function's format.
    assertEquals("Name: Street, Duration: ${65_000L.formatDurationTime()}\nMin: 40.0 dB Max: 70.0 dB Avg: 55.0 dB", clip)

    // Delete one.
    ui.click("Office")
    ui.click("Delete")
    ui.await("one row left") { !ui.has("Office") && ui.has("Street") }

    // Delete all: Cancel keeps the rows, the confirmation deletes them and the empty state shows.
    ui.clickDeleteAllIcon()
    assertTrue(ui.has("Delete all measurements?"))
    ui.click("Cancel")
    ui.await("dialog closed") { !ui.has("Delete all measurements?") }
    assertTrue(ui.has("Street"))
    ui.clickDeleteAllIcon()
    // node() takes the first Delete node, which here is the dialog's confirm button.
    ui.click("Delete")
    ui.await("empty state") { ui.has("No saved measurements") && !ui.has("Street") }
  }

  @Test
  fun emptyHistoryShowsEmptyState() {
    val ui = openHistory()
    // With no rows, the empty state shows both its heading and its hint.
    ui.await("empty state") { ui.has("No saved measurements") && ui.has("Saved measurements appear here") }
  }
}
