package ru.cynetra.soundmeter

import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder

/**
 * Click handler for a bottom navigation item. Index 0, 1 and 2 open "main", "other" and
 * "settings", and any other index does nothing.
 */
class NavigateAction : () -> Unit {
    private val isSelected: Boolean
    private val index: Int
    private val navController: NavHostController

    constructor(isSelected: Boolean, index: Int, navController: NavHostController) {
        this.isSelected = isSelected
        this.index = index
        this.navController = navController
    }

    override fun invoke() {
        val controller = navController
        // A tab switch pops back to "main", keeping the popped screens' state for a later return,
        // and does not stack a second copy of the tab.
        val tabOptions: NavOptionsBuilder.() -> Unit = {
            popUpTo("main") { saveState = true }
            launchSingleTop = true
            restoreState = true
        }
        // An already selected item does not navigate again
        if (!isSelected) {
            when (index) {
                0 -> controller.navigate("main", tabOptions)
                1 -> controller.navigate("other", tabOptions)
                2 -> controller.navigate("settings", tabOptions)
            }
        }
    }
}
