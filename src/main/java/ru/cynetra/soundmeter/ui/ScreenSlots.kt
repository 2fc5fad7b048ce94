/*
 * Bundles seven composable bodies, mostly top bars and single buttons, into one invokable class.
 * Its one field, openDeleteAll, carries whatever the chosen body needs: a callback, a
 * NavHostController, a DebugViewModel or a String. Ids 0 and 4 build centered top bars with
 * actions from DebugScreenColumnContent. Id 1 is an OK button whose click is NavRouteActions id 2,
 * id 2 is the adsEnabled switch, and id 3 is plain text. Id 5 and every id above it are cancel
 * buttons backed by dialog actions. The class keeps no state; anything remembered lives in the
 * composition.
 */
package ru.cynetra.soundmeter.ui

import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import ru.cynetra.soundmeter.NavRouteActions
import ru.cynetra.soundmeter.R
import ru.cynetra.soundmeter.ui.dialogs.DeleteAllDialogAction
import ru.cynetra.soundmeter.ui.dialogs.RenameDialogAction
import ru.cynetra.soundmeter.viewmodel.DebugViewModel

// Composable bodies of several screens, selected by classId.
class ScreenSlots(val openDeleteAll: Any?, val classId: Int) {

    /**
     * Secondary entry point for case 4; the first argument is ignored and only openDeleteAll is
     * kept.
     */
    constructor(unused: NavRouteActions, openDeleteAll: NavRouteActions) : this(openDeleteAll, 4)

    /**
     * What openDeleteAll holds depends on classId, and each branch casts it to its own type. A
     * mismatched pair throws ClassCastException at composition time.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        // Every id above 5 takes the else branch, so an unknown id draws the rename cancel button
        // instead of failing.
        when (classId) {
            0 -> {
                // The default scrolled container color is read first and then passed into the
                // copy of the same defaults.
                val scrolledContainerColor = TopAppBarDefaults.centerAlignedTopAppBarColors().scrolledContainerColor
                val colors = TopAppBarDefaults.centerAlignedTopAppBarColors().copy(
                    containerColor = scrolledContainerColor
                )
                // Top bar with a fixed title. The actions slot is built from openDeleteAll.
                CenterAlignedTopAppBar(
                    { Text(stringResource(R.string.history)) },
                    actions = {
                        DebugScreenColumnContent(
                            openDeleteAll as () -> Unit, 4
                        )(this)
                    },
                    colors = colors)
            }
            1 -> {
                val controller = openDeleteAll as NavHostController
                // The click handler is created from the nav controller on every composition of
                // this branch; nothing is remembered.
                TextButton(NavRouteActions(2, controller)) {
                    Text(stringResource(R.string.ok_text))
                }
            }
            2 -> {
                val model = openDeleteAll as DebugViewModel
                // Reading adsEnabled.value here subscribes the switch to that state. A null
                // value fails the Boolean cast.
                Switch(model.adsEnabled.value as Boolean, { model.toggleAdsEnabled() })
            }
            3 -> {
                // A null or non-String value throws here, and the text is shown as given, with no
                // resource lookup.
                Text(openDeleteAll as String)
            }
            4 -> {
                // Once containerColor equals the scrolled color, the bar keeps the same color
                // before and after content scrolls under it.
                val scrolledContainerColor = TopAppBarDefaults.centerAlignedTopAppBarColors().scrolledContainerColor
                val colors = TopAppBarDefaults.centerAlignedTopAppBarColors().copy(
                    containerColor = scrolledContainerColor
                )
                // Unlike id 0, the title comes from MainScreenContent id 10, and the actions come
                // from DebugScreenColumnContent id 6 with a NavRouteActions. SettingsScreen uses
                // this variant.
                CenterAlignedTopAppBar(
                    { MainScreenContent(10)() },
                    actions = {
                        DebugScreenColumnContent(
                            openDeleteAll as NavRouteActions, 6
                        )(this)
                    },
                    colors = colors)
            }
            5 -> {
                // The cast requires a Function0. Because this reference is the remember key, a
                // fresh lambda on every recomposition rebuilds the handler every time.
                val dialogState = openDeleteAll as () -> Unit
                // The confirm handler is remembered and keyed on dialogState. A new
                // dialogState instance rebuilds it, so a click never acts on a stale state.
                val confirm = remember(dialogState) {
                    DeleteAllDialogAction(dialogState, 1)
                }
                // The remembered object is always a DeleteAllDialogAction at this point, so
                // the cast holds.
                TextButton(confirm as Function0<Unit>) {
                    Text(stringResource(R.string.saved_cancel))
                }
            }
            else -> {
                val dialogState = openDeleteAll as () -> Unit
                // Same remember-by-key pattern as case 5, with the rename handler.
                val confirm = remember(dialogState) {
                    RenameDialogAction(dialogState)
                }
                // The label is the same saved_cancel text as in id 5; only the handler object
                // differs.
                TextButton(confirm as Function0<Unit>) {
                    Text(stringResource(R.string.saved_cancel))
                }
            }
        }
    }
}
