package ru.cynetra.soundmeter

import androidx.compose.material3.AndroidAlertDialog_androidKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ThreadMap_jvmKt
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.room.util.DBUtil
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import kotlin.math.MathKt
import kotlin.random.RandomKt
import kotlin.time.DurationKt
import okhttp3.Headers
import okhttp3.MediaType
import okio.Okio
import ru.cynetra.soundmeter.ui.SavedScreenContent
import ru.cynetra.soundmeter.viewmodel.SavedScreenViewModel

/**
 * Draws the content of one navigation destination, and kind selects which screen or dialog it is.
 * Every branch draws from navController and composer.
 */
class MainActivityNavContent : (NavBackStackEntry, ComposerImpl, Int) -> Unit {
    private val kind: Int
    private val navController: NavHostController

    constructor(navController: NavHostController, kind: Int) {
        this.kind = kind
        this.navController = navController
    }

    override fun invoke(entry: NavBackStackEntry, composer: ComposerImpl, changedFlags: Int) {
        when (kind) {
            0 -> {
                val controller = navController
                Headers.Companion.SettingsScreen(
                    MainActivityOnCreateLambda0(controller, 3),
                    MainActivityOnCreateLambda0(controller, 4),
                    MainActivityOnCreateLambda0(controller, 5),
                    composer,
                    0
                )
            }
            1 -> {
                val controller = navController
                AndroidAlertDialog_androidKt.AlertDialog_Oix01E0(
                    MainActivityOnCreateLambda0(controller, 1),
                    ThreadMap_jvmKt.composableLambda(composer, -1402484194, SavedScreenContent(controller, 1)),
                    null,
                    null,
                    MainActivityComposables.dialogIcon,
                    MainActivityComposables.dialogTitle,
                    MainActivityComposables.dialogText,
                    null,
                    0L,
                    0L,
                    0L,
                    0L,
                    0.0f,
                    null,
                    composer,
                    1794096,
                    16268
                )
            }
            2 -> {
                DBUtil.DebugScreen(MainActivityOnCreateLambda0(navController, 6), composer, 0)
            }
            3 -> {
                MediaType.Companion.CalibrationDialog(
                    PopBackStackAction(8, 0, NavHostController::class.java, navController, "popBackStack", "popBackStack()Z"),
                    composer,
                    0
                )
            }
            4 -> {
                // The view model is scoped to the "other" entry of the back stack
                composer.startReplaceableGroup(1926619722)
                val changed = composer.changed(entry)
                var remembered = composer.rememberedValue()
                // The lookup runs again only when the entry changes or nothing is remembered yet.
                // Otherwise the cached parent entry is reused across recompositions.
                if (changed || remembered === Composer.Companion.Empty) {
                    val controller = navController
                    val backQueue = controller.backQueue
                    // Starts past the top of the back stack and walks down, so the newest entry
                    // with route "other" is found first.
                    val iterator = backQueue.listIterator(backQueue.size)
                    var found: Any? = null
                    do {
                        if (!iterator.hasPrevious()) {
                            found = null
                            break
                        }
                        found = iterator.previous()
                    } while ((found as NavBackStackEntry).destination.route != "other")
                    // An empty back stack, or one without "other", leaves null here.
                    remembered = found as NavBackStackEntry?
                    if (remembered == null) {
                        val message = "No destination with route other is on the NavController's back stack. The current destination is " +
                            controller.currentDestination
                        // With no "other" entry the view model has no owner to be scoped to, so
                        // this fails loudly rather than drawing the dialog.
                        throw IllegalArgumentException(message)
                    }
                    composer.updateRememberedValue(remembered)
                }
                val parentEntry = remembered as NavBackStackEntry
                // Each startReplaceableGroup is closed by exactly one end call in reverse nesting
                // order. Unbalanced groups break the composition.
                composer.end(false)
                composer.startReplaceableGroup(1890788296)
                val factory: HiltViewModelFactory = DurationKt.createHiltViewModelFactory(parentEntry, composer)
                composer.startReplaceableGroup(1729797275)
                val extras: CreationExtras = if (parentEntry != null) parentEntry.defaultViewModelCreationExtras
                    else CreationExtras.Empty
                // Because the owner is the "other" entry, the dialog gets the same
                // SavedScreenViewModel instance as that screen while the entry stays on the back
                // stack.
                val model: ViewModel = RandomKt.viewModel(SavedScreenViewModel::class.java, parentEntry, factory, extras, composer)
                composer.end(false)
                composer.end(false)
                MathKt.DeleteAllDialog(
                    model as SavedScreenViewModel,
                    PopBackStackAction(8, 1, NavHostController::class.java, navController, "popBackStack", "popBackStack()Z"),
                    composer,
                    8
                )
            }
            else -> {
                Okio.FeedbackDialog(
                    PopBackStackAction(8, 3, NavHostController::class.java, navController, "popBackStack", "popBackStack()Z"),
                    composer,
                    0
                )
            }
        }
    }
}
