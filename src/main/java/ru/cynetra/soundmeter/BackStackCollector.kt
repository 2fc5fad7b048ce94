/*
 * Mirrors navigation state into the activity and the bottom bar. For every new back stack entry it
 * records the route in the activity model, reports the screen, and maps the route to the selected
 * item index.
 */
package ru.cynetra.soundmeter

import android.util.Log
import androidx.navigation.NavHostController
import androidx.compose.runtime.MutableIntState

suspend fun collectCurrentBackStack(controller: NavHostController, activity: MainActivity, selectedItem: MutableIntState) {
    // Never returns while the flow is active; it suspends until the caller's coroutine is
    // cancelled.
    controller.currentBackStackEntryFlow.collect { backStackEntry ->
        val destination = controller.currentDestination
        if (destination != null) {
            Log.d("Navigation", "Navigated to route \"" + destination.route + "\"")
            // A destination without a route is stored as an empty string.
            activity.model.navRoute.value = destination.route.orEmpty()
            // trackScreen receives the entry itself, not the route.
            activity.trackScreen(backStackEntry)
        }

        // A null destination or any other route yields -1.
        selectedItem.intValue = when (destination?.route) {
            "main" -> 0
            "other" -> 1
            "settings" -> 2
            else -> -1
        }
    }
}
