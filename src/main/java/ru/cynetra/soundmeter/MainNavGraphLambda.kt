/*
 * Registers the app's routes on a NavGraphBuilder: four full-screen composable destinations and
 * five dialog destinations. Each route body builds a fresh content object chosen by a numeric id
 * and renders it with the back stack entry. The route string and that id must therefore be kept in
 * step when adding or changing a screen. The activity, banner state, theme, Lottie result and
 * controller are captured once in the constructor and shared by every route.
 */
package ru.cynetra.soundmeter

import androidx.compose.runtime.MutableState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.navigation.navArgument
import com.airbnb.lottie.compose.LottieCompositionResult
import ru.cynetra.soundmeter.ui.MainScreenSlot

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

        navGraph.composable(route = "other") {
            // Unlike the other routes, this content ignores the back stack entry and is given the
            // controller and the astronaut animation instead.
            MainActivityOnCreateLambda(4, astronaut, navController, activity)()
        }

        navGraph.composable(route = "settings") {
            MainActivityNavContent(navController, 0)(it)
        }

        navGraph.composable(route = "debug") {
            MainActivityNavContent(navController, 2)(it)
        }

        navGraph.dialog("calibration") {
            MainActivityNavContent(navController, 3)(it)
        }

        navGraph.dialog(route = "delete_all_dialog") {
            MainActivityNavContent(navController, 4)(it)
        }

        // The id is declared as a Long; if the entry carries no arguments, no dialog is shown and
        // the failure is logged.
        navGraph.dialog(
            route = "rename_dialog/{id}",
            arguments = listOf(navArgument("id") { type = NavType.LongType }),
        ) {
            MainScreenSlot(1, activity, navController)(it)
        }

        navGraph.dialog("feedback_dialog") {
            MainActivityNavContent(navController, 5)(it)
        }

        navGraph.dialog("hide_banner_dialog") {
            MainActivityNavContent(navController, 1)(it)
        }
    }
}
