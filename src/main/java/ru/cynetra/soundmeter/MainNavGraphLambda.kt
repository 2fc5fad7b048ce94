package ru.cynetra.soundmeter

import androidx.compose.runtime.MutableState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.navigation.navArgument
import com.airbnb.lottie.compose.LottieCompositionResult

/**
 * Registers every route; the route strings here must match those passed to navigate elsewhere, or
 * navigation throws.
 */
internal class MainNavGraphLambda(
    private val activity: MainActivity,
    private val bannerAdLoaded: MutableState<Boolean>,
    private val darkTheme: Boolean,
    private val astronaut: LottieCompositionResult,
    private val navController: NavHostController
) : (NavGraphBuilder) -> Unit {

    override fun invoke(navGraph: NavGraphBuilder) {
        navGraph.composable(route = "main") {
            MainScreenEntry(activity, bannerAdLoaded, darkTheme)(it)
        }

        // astronaut.value stays null until the Lottie composition has loaded.
        navGraph.composable(route = "other") {
            OtherRoute(
                astronaut = astronaut.value,
                navController = navController,
                activity = activity,
            )
        }

        // Settings and debug are full destinations, not dialog windows, so they replace the screen
        // behind them.
        navGraph.composable(route = "settings") {
            SettingsDialog(navController::popBackStack)
        }

        navGraph.composable(route = "debug") {
            DebugDialog(navController::popBackStack)
        }

        // Feedback is pushed on top, leaving calibration beneath it in the back stack.
        navGraph.dialog("calibration") {
            CalibrationInfo { navController.navigate("feedback_dialog") }
        }

        navGraph.dialog(route = "delete_all_dialog") {
            DeleteAllDialog(
                onClose = navController::popBackStack
            )
        }

        // The id is declared as a Long; if it is missing from the arguments, RenameDialog receives
        // 0L.
        navGraph.dialog(
            route = "rename_dialog/{id}",
            arguments = listOf(navArgument("id") { type = NavType.LongType }),
        ) {
            RenameDialog(
                id = it.arguments?.getLong("id") ?: 0L,
                model = activity.model,
                onCancel = navController::popBackStack,
            )
        }

        navGraph.dialog("feedback_dialog") {
            FeedbackDialog(
                onCancel = navController::popBackStack,
            )
        }

        navGraph.dialog("hide_banner_dialog") {
            BannerPlaceholderHintDialog(navController::popBackStack)
        }
    }
}
