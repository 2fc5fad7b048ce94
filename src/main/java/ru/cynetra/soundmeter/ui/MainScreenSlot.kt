/*
 * Provides composable content that takes one argument, with classId choosing the branch and model
 * and context cast to what that branch needs. Branch 0 puts a save button into a row, branch 1
 * opens the rename dialog for the "id" navigation argument, and any other id shows one string from
 * a list, picked by an index in DebugViewModel.
 */
package ru.cynetra.soundmeter.ui

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import ru.cynetra.soundmeter.MainActivity
import ru.cynetra.soundmeter.PopBackStackAction
import ru.cynetra.soundmeter.ui.dialogs.RenameDialog
import ru.cynetra.soundmeter.viewmodel.DebugViewModel
import ru.cynetra.soundmeter.viewmodel.MainScreenViewModel

class MainScreenSlot(
    val classId: Int,
    val model: Any?,
    val context: Any?
) {
    // Several merged composable slots; classId selects which one runs.
    @Composable
    operator fun invoke(arg: Any?) {
        when (classId) {
            0 -> {
                arg as RowScope
                // The formatter is remembered inside this group, so it is built once rather
                // than on every recomposition.
                val timestampFormatter = remember {
                    DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT)
                }
                val mainViewModel = model as MainScreenViewModel
                val context = this.context as Context
                // The click handler is MainScreenActionLambda with classId 0, so a press runs its
                // save branch with this view model, context and formatter.
                IconButton(
                    MainScreenActionLambda(0, mainViewModel, context, timestampFormatter)
                ) {
                    MainScreenContent(9)()
                }
            }

            1 -> {
                arg as NavBackStackEntry
                // Bundle.getLong returns 0 for a missing key, so id is null only when the entry
                // carries no arguments bundle at all.
                val id = arg.arguments?.getLong("id")
                if (id == null) {
                    val activity = model as MainActivity
                    activity.log.e("Can't open RenameDialog! (id is null)", null, false)
                } else {
                    val navController = context as NavHostController
                    RenameDialog(id, PopBackStackAction(8, 2, NavHostController::class.java, navController, "popBackStack", "popBackStack()Z"))
                }
            }

            else -> {
                arg as RowScope
                Text(
                    (model as List<*>)[(context as DebugViewModel).demoAdIndexState.intValue] as String
                )
            }
        }
    }
}
