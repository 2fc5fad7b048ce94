/*
 * Reaches the debug screen by pulling the NavHostController out of the composition and invoking
 * NavRouteActions on it. It then works the screen's controls: the ads switch, the forced review,
 * the demo network menu and the back button. A second MainActivity start checks that the forced
 * flags carry over to the main screen.
 */
package ru.cynetra.soundmeter.ui

import android.view.View
import androidx.compose.runtime.tooling.CompositionData
import androidx.compose.runtime.tooling.CompositionGroup
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
import androidx.navigation.NavHostController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.cynetra.soundmeter.MainActivity
import ru.cynetra.soundmeter.NavRouteActions
import ru.cynetra.soundmeter.R
import ru.cynetra.soundmeter.Ui

/** Job 18: the debug screen (ads on/off, forced rate prompt, demo ad network) reached as Settings' onDebug does. */
@RunWith(RobolectricTestRunner::class)
class DebugScreenTest {
  /**
   * No element opens the debug screen: this reads the NavHostController the activity's composition
   * remembers (rememberNavController) from its slot table, to navigate the way Settings' onDebug would.
   */
  private fun navController(activity: MainActivity): NavHostController {
    // Follows first children down from android.R.id.content to the first view tagged with the
    // wrapped composition.
    val wrapped = activity.window.decorView.findViewById<View>(android.R.id.content).let { content ->
      generateSequence(content) { (it as? android.view.ViewGroup)?.getChildAt(0) }
        .firstNotNullOf { it.getTag(androidx.compose.ui.R.id.wrapped_composition_tag) }
    }
    // getOriginal returns the composition the wrapper delegates to, and its slotTable field holds
    // the remembered values.
    val original = wrapped.javaClass.getMethod("getOriginal").apply { isAccessible = true }.invoke(wrapped)
    val table = original.javaClass.getDeclaredField("slotTable").apply { isAccessible = true }.get(original) as CompositionData
    // Depth-first: each group's own data is searched before its child groups, and the first
    // NavHostController found is returned.
    fun find(groups: Iterable<CompositionGroup>): NavHostController? = groups.firstNotNullOfOrNull { g ->
      g.data.filterIsInstance<NavHostController>().firstOrNull() ?: find(g.compositionGroups)
    }
    return checkNotNull(find(table.compositionGroups)) { "no NavHostController in the composition" }
  }

  @Test
  fun debugScreenTogglesAdsForcesReviewPicksDemoNetworkAndGoesBack() {
    val activity = Ui.start(MainActivity::class.java)
    val ui = Ui(activity)
    val settings = activity.settings
    ui.idle()
    ui.click("Settings")
    // Settings is opened first, so the debug route sits above settings on the back stack; the back
    // check at the end relies on that.
    NavRouteActions(4, navController(activity))()
    ui.idle()
    assertEquals("debug", activity.model.navRoute.value)
    assertTrue(ui.has("Debug"))

    assertTrue(settings.adsEnabled)
    // Ads enabled is the switch's label; click() climbs to the clickable ancestor, and adsEnabled
    // is turned off.
    ui.click("Ads enabled")
    assertFalse(settings.adsEnabled)
    val switch = ui.nodes().single { it.config.getOrElseNullable(SemanticsProperties.Role) { null } == Role.Switch }
    // The switch's semantics must follow the stored setting.
    assertEquals(ToggleableState.Off, switch.config[SemanticsProperties.ToggleableState])

    settings.rateNeeded = false // true on a fresh install
    // The test expects Force review to set rateNeeded and to set firstLaunch to 42.
    ui.click("Force review")
    assertTrue(settings.rateNeeded)
    assertEquals(42L, settings.firstLaunch)

    // The button names the current demo network; its menu stores the position picked.
    ui.click("yandex")
    // The first click opens the menu from the button, and this item's click stores its position,
    // 6, in demoAdIndex; the button then shows that item's text.
    ui.click("bigoads")
    assertEquals(6, settings.demoAdIndex)
    // Once the menu closes, the other entries are no longer in any window.
    assertFalse(ui.has("mytarget"))
    assertTrue(ui.has("bigoads"))

    // Back (the top bar's only button without text) pops to settings.
    ui.nodes().first { n ->
      n.config.getOrElseNullable(SemanticsProperties.Role) { null } == Role.Button &&
        n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.isEmpty()
    }.config[SemanticsActions.OnClick].action!!.invoke()
    ui.idle()
    assertEquals("settings", activity.model.navRoute.value)
    assertTrue(ui.has("Night theme") && !ui.has("Force review"))

    // The next start reads the forced flags once remote config is ready: the main screen shows the rate row.
    val next = Ui.start(MainActivity::class.java)
    Ui(next).idle()
    // The rate row depends on remote config being ready, so readiness is checked first.
    assertTrue(next.model.remoteConfigReady.value)
    assertTrue(next.model.isRateNeeded)
    assertTrue(Ui(next).has(next.getString(R.string.rate_app_hint)))
  }
}
