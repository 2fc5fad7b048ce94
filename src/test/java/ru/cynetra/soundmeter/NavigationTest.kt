/*
 * Drives the bottom bar through its semantics. tabs() keeps the nodes with the Tab role, tab()
 * clicks one by its exact text and lets the UI settle, and selected() reads which tabs are marked
 * selected. After each click and after a system back press, the test compares that selection and
 * the view model's navRoute with what the screen shows.
 */
package ru.cynetra.soundmeter

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 2: the bottom bar switches between Measurement, History and Settings; its selection follows the back stack. */
@RunWith(RobolectricTestRunner::class)
class NavigationTest {
  /**
   * getOrElseNullable is used because most nodes carry no Role at all.
   */
  private fun Ui.tabs() = nodes().filter { it.config.getOrElseNullable(SemanticsProperties.Role) { null } == Role.Tab }

  private fun Ui.tab(title: String) {
    // first() throws if no tab has exactly this text; invoking the OnClick action directly needs
    // no touch input or hit-testing.
    tabs().first { n -> n.config[SemanticsProperties.Text].any { it.text == title } }.config[SemanticsActions.OnClick].action!!.invoke()
    idle()
  }

  /** The titles of the selected bar items. */
  private fun Ui.selected() = tabs().filter { it.config.getOrElse(SemanticsProperties.Selected) { false } }
    .map { n -> n.config[SemanticsProperties.Text].joinToString { it.text } }

  @Test
  fun barSwitchesScreensAndFollowsBack() {
    val activity = Ui.start(MainActivity::class.java)
    val ui = Ui(activity)
    ui.idle()
    assertEquals(listOf("Measurement"), ui.selected())
    assertTrue(ui.has("Start"))

    ui.tab("History")
    assertEquals(listOf("History"), ui.selected())
    // History's route is named other, not history.
    assertEquals("other", activity.model.navRoute.value)
    // Two nodes show History: the bar item and one on the History screen itself.
    assertEquals(2, ui.texts().count { it == "History" })

    ui.tab("Settings")
    assertEquals(listOf("Settings"), ui.selected())
    assertEquals("settings", activity.model.navRoute.value)
    assertTrue(ui.has("Night theme"))

    // A tab replaces the one before it above "main": back returns to Measurement and the bar follows.
    activity.onBackPressedDispatcher.onBackPressed()
    ui.idle()
    assertEquals(listOf("Measurement"), ui.selected())
    assertEquals("main", activity.model.navRoute.value)
    assertTrue(ui.has("Start") && !ui.has("Night theme"))

    ui.tab("History")
    // Switching to History and back to Measurement through the bar must also leave only
    // Measurement selected.
    ui.tab("Measurement")
    assertEquals(listOf("Measurement"), ui.selected())
    assertTrue(ui.has("Start"))
  }
}
