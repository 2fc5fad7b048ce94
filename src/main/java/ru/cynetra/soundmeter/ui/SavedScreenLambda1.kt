package ru.cynetra.soundmeter.ui

import androidx.compose.material3.AppBarKt
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.SwitchKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.TopAppBarColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.`Composer$Companion`
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ThreadMap_jvmKt
import androidx.navigation.NavHostController
import com.ironsource.sdk.controller.ControllerLambda
import ru.cynetra.soundmeter.MainActivitySingletons
import ru.cynetra.soundmeter.OnCreateLambda0
import ru.cynetra.soundmeter.OnCreateLambda5
import ru.cynetra.soundmeter.ui.dialogs.DeleteAllDialogLambda0
import ru.cynetra.soundmeter.ui.dialogs.DeleteAllDialogSingletons
import ru.cynetra.soundmeter.ui.dialogs.RenameDialogLambda2
import ru.cynetra.soundmeter.ui.dialogs.RenameDialogSingletons
import ru.cynetra.soundmeter.viewmodel.DebugViewModel

// Composable bodies of several screens, selected by classId.
class SavedScreenLambda1(val openDeleteAll: Any?, val classId: Int) : Function2<Composer, Int, Unit> {

    /**
     * Secondary entry point for case 4; the first argument is ignored and only openDeleteAll is
     * kept.
     */
    constructor(unused: OnCreateLambda0, openDeleteAll: OnCreateLambda0) : this(openDeleteAll, 4)

    /**
     * What openDeleteAll holds depends on classId, and each branch casts it to its own type. A
     * mismatched pair throws ClassCastException at composition time.
     */
    override fun invoke(p1: Composer, p2: Int) {
        val composer = p1 as ComposerImpl
        when (classId) {
            0 -> {
                // Compose skip check: when no input changed and the composer allows skipping, the
                // previous output is reused.
                if ((p2 and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The default scrolled container color is read first and then passed into the
                    // copy of the same defaults.
                    val scrolledContainerColor = ButtonKt.centerAlignedTopAppBarColors(composer).scrolledContainerColor
                    val colors = TopAppBarColors.`copy_t635Npw$default`(
                        ButtonKt.centerAlignedTopAppBarColors(composer),
                        scrolledContainerColor
                    )
                    // Top bar with a fixed title. The actions slot is built from openDeleteAll.
                    AppBarKt.CenterAlignedTopAppBar(
                        SavedScreenSingletons.lambda_1,
                        null,
                        null,
                        ThreadMap_jvmKt.composableLambda(composer, 1520443804,
                            DebugScreenLambda2(
                                openDeleteAll as OnCreateLambda0, 4
                            )
                        ),
                        null,
                        colors,
                        composer,
                        3078,
                        86)
                }
            }
            1 -> {
                if ((p2 and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val controller = openDeleteAll as NavHostController
                    // The click handler is created from the nav controller on every composition of
                    // this branch; nothing is remembered.
                    ButtonKt.TextButton(OnCreateLambda0(controller, 2), null, false, null, null, null, null,
                        MainActivitySingletons.lambda_1, composer, 805306368, 510)
                }
            }
            2 -> {
                // The model is cast before the skip check, so a wrong type fails even on frames
                // that would be skipped.
                val model = openDeleteAll as DebugViewModel
                if ((p2 and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Reading adsEnabled.value here subscribes the switch to that state. A null
                    // value fails the Boolean cast.
                    SwitchKt.Switch(model.adsEnabled.value as Boolean, ControllerLambda(model, 2), null, false,
                        null, null, composer, 0)
                }
            }
            3 -> {
                if ((p2 and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    TextKt.Text__4IGK_g(openDeleteAll as String, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 0, 0, 131070)
                }
            }
            4 -> {
                if ((p2 and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val scrolledContainerColor = ButtonKt.centerAlignedTopAppBarColors(composer).scrolledContainerColor
                    // This group is opened and closed empty so the group sequence stays identical
                    // on every recomposition.
                    composer.startReplaceableGroup(-847269349)
                    composer.end(false)
                    val colors = TopAppBarColors.`copy_t635Npw$default`(
                        ButtonKt.centerAlignedTopAppBarColors(composer),
                        scrolledContainerColor
                    )
                    // Unlike case 0, the title is a composable lambda here, so it needs its own
                    // key.
                    AppBarKt.CenterAlignedTopAppBar(
                        ThreadMap_jvmKt.composableLambda(composer, -61952777, MainScreenLambda1(10)),
                        null,
                        null,
                        ThreadMap_jvmKt.composableLambda(composer, 731209580,
                            DebugScreenLambda2(
                                openDeleteAll as OnCreateLambda0, 6
                            )
                        ),
                        null,
                        colors,
                        composer,
                        3078,
                        86)
                }
            }
            5 -> {
                val dialogState = openDeleteAll as OnCreateLambda5
                if ((p2 and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(378989833)
                    // The confirm handler is remembered and keyed on dialogState. A new
                    // dialogState instance rebuilds it, so a click never acts on a stale state.
                    val changed = composer.changed(dialogState)
                    var confirm = composer.rememberedValue()
                    if (changed || confirm === `Composer$Companion`.Empty) {
                        confirm = DeleteAllDialogLambda0(dialogState, 1)
                        composer.updateRememberedValue(confirm)
                    }
                    composer.end(false)
                    // The remembered object is always a DeleteAllDialogLambda0 at this point, so
                    // the cast holds.
                    ButtonKt.TextButton(confirm as Function0<*>, null, false, null, null, null, null,
                        DeleteAllDialogSingletons.lambda_2, composer, 805306368, 510)
                }
            }
            else -> {
                val dialogState = openDeleteAll as OnCreateLambda5
                if ((p2 and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(-138208233)
                    // Same remember-by-key pattern as case 5, with the rename handler.
                    val changed = composer.changed(dialogState)
                    var confirm = composer.rememberedValue()
                    if (changed || confirm === `Composer$Companion`.Empty) {
                        confirm = RenameDialogLambda2(dialogState, 1)
                        composer.updateRememberedValue(confirm)
                    }
                    composer.end(false)
                    ButtonKt.TextButton(confirm as Function0<*>, null, false, null, null, null, null,
                        RenameDialogSingletons.lambda_2, composer, 805306368, 510)
                }
            }
        }
    }
}
