package ru.cynetra.soundmeter

import androidx.navigation.NavHostController
import com.yandex.div.internal.parser.`JsonParsers$$ExternalSyntheticLambda3`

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
        // An already selected item does not navigate again
        if (!isSelected) {
            when (index) {
                0 -> controller.navigate("main", `JsonParsers$$ExternalSyntheticLambda3`(4))
                1 -> controller.navigate("other", `JsonParsers$$ExternalSyntheticLambda3`(5))
                2 -> controller.navigate("settings", `JsonParsers$$ExternalSyntheticLambda3`(6))
            }
        }
    }
}
