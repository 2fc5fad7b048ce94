/*
 * Maps a numeric classId to a single navigation step on the controller. Ids 0, 3, 4 and 5 open a
 * route, ids 1 and 2 pop one entry, and any other id pops back to settings.
 */
package ru.cynetra.soundmeter

import androidx.navigation.NavHostController

class NavRouteActions(
    private val classId: Int,
    private val controller: NavHostController
) : () -> Unit {

    override fun invoke() {
        when (classId) {
            0 -> {
                controller.navigate("delete_all_dialog")
            }
            1 -> {
                controller.popBackStack()
            }
            2 -> {
                controller.popBackStack()
            }
            3 -> {
                controller.navigate("feedback_dialog")
            }
            4 -> {
                controller.navigate("debug")
            }
            5 -> {
                controller.navigate("calibration")
            }
            else -> {
                // Passing false as the inclusive flag keeps settings itself on the back stack.
                controller.popBackStack("settings", false)
            }
        }
    }
}
