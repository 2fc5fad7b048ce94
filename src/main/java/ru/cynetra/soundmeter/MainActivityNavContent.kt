package ru.cynetra.soundmeter

import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import ru.cynetra.soundmeter.ui.DebugScreen
import ru.cynetra.soundmeter.ui.ScreenSlots
import ru.cynetra.soundmeter.ui.SettingsScreen
import ru.cynetra.soundmeter.ui.dialogs.CalibrationDialog
import ru.cynetra.soundmeter.ui.dialogs.DeleteAllDialog
import ru.cynetra.soundmeter.ui.dialogs.FeedbackDialog
import ru.cynetra.soundmeter.viewmodel.SavedScreenViewModel

/**
 * Draws the content of one navigation destination, and kind selects which screen or dialog it is.
 * Every branch draws from navController.
 */
class MainActivityNavContent {
    private val kind: Int
    private val navController: NavHostController

    constructor(navController: NavHostController, kind: Int) {
        this.kind = kind
        this.navController = navController
    }

    @Composable
    operator fun invoke(entry: NavBackStackEntry) {
        when (kind) {
            0 -> {
                val controller = navController
                SettingsScreen(
                    NavRouteActions(3, controller),
                    NavRouteActions(4, controller),
                    NavRouteActions(5, controller)
                )
            }
            1 -> {
                val controller = navController
                AlertDialog(
                    onDismissRequest = NavRouteActions(1, controller),
                    confirmButton = { ScreenSlots(controller, 1)() },
                    icon = MainActivitySingletons.infoIcon,
                    title = MainActivitySingletons.promptTitle,
                    text = MainActivitySingletons.promptText
                )
            }
            2 -> {
                DebugScreen(NavRouteActions(6, navController))
            }
            3 -> {
                CalibrationDialog(
                    PopBackStackAction(8, 0, NavHostController::class.java, navController, "popBackStack", "popBackStack()Z")
                )
            }
            4 -> {
                // The view model is scoped to the "other" entry of the back stack
                // The lookup runs again only when the entry changes or nothing is remembered yet.
                // Otherwise the cached parent entry is reused across recompositions.
                val parentEntry = remember(entry) {
                    // Starts past the top of the back stack and walks down, so the newest entry
                    // with route "other" is found first.
                    // With no "other" entry the view model has no owner to be scoped to, so
                    // this fails loudly rather than drawing the dialog.
                    navController.getBackStackEntry("other")
                }
                // Because the owner is the "other" entry, the dialog gets the same
                // SavedScreenViewModel instance as that screen while the entry stays on the back
                // stack.
                val model: SavedScreenViewModel = hiltViewModel(parentEntry)
                DeleteAllDialog(
                    model,
                    PopBackStackAction(8, 1, NavHostController::class.java, navController, "popBackStack", "popBackStack()Z")
                )
            }
            else -> {
                FeedbackDialog(
                    PopBackStackAction(8, 3, NavHostController::class.java, navController, "popBackStack", "popBackStack()Z")
                )
            }
        }
    }
}
