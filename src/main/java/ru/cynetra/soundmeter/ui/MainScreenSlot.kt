package ru.cynetra.soundmeter.ui

import android.content.Context
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.composableLambda
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlin.Unit
import okio.Options
import ru.cynetra.soundmeter.MainActivity
import ru.cynetra.soundmeter.MainActivityOnCreateLambda
import ru.cynetra.soundmeter.viewmodel.DebugViewModel
import ru.cynetra.soundmeter.viewmodel.MainScreenViewModel

/**
 * model and context are untyped. Each classId expects its own pair: the main view model and a
 * Context, the activity and a NavHostController, or a string list and the debug view model.
 */
class MainScreenSlot(
    val classId: Int,
    val model: Any?,
    val context: Any?
) : Function3<Any?, Any?, Any?, Any> {
    // Several merged composable slots; classId selects which one runs.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (classId) {
            0 -> {
                p1 as RowScopeInstance
                val composer = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                // The body runs unless the masked flags equal exactly 0x10 while the composer is
                // skipping. In that case skipToGroupEnd keeps the previous output.
                if ((changed and 0x51) != 0x10 || !composer.skipping) {
                    // The formatter is remembered inside this group, so it is built once rather
                    // than on every recomposition. The start/end calls must stay balanced.
                    composer.startReplaceableGroup(-1062210796)
                    var value = composer.rememberedValue()
                    if (value === Composer.Empty) {
                        // The SHORT localized style follows the device locale. This formatter
                        // stamps measurements saved from the button below.
                        value = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT)
                        composer.updateRememberedValue(value)
                    }
                    val timestampFormatter = value as DateTimeFormatter
                    composer.endReplaceableGroup()
                    val m = model as MainScreenViewModel
                    val context = this.context as Context
                    IconButton(
                        MainScreenActionLambda(0, m, context, timestampFormatter),
                        null,
                        false,
                        null,
                        null,
                        composableLambda(composer, 839905105, MainScreenInner(9)),
                        composer,
                        196608
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                p1 as NavBackStackEntry
                p2 as ComposerImpl
                (p3 as Number).toInt()
                // Bundle.getLong returns 0 for a missing key, so id is null only when the entry
                // carries no arguments at all.
                val id = p1.arguments?.getLong("id")
                if (id == null) {
                    val m = model as MainActivity
                    // No dialog is shown in this case; the failure is only logged.
                    m.log.e("Can't open RenameDialog! (id is null)", null, false)
                } else {
                    val c = context as NavHostController
                    // The dismiss callback is bound to popBackStack on this controller, so closing
                    // the dialog returns to the previous destination.
                    Options.Companion.RenameDialog(id, MainActivityOnCreateLambda(8, 2, NavHostController::class.java, c, "popBackStack", "popBackStack()Z"), p2, 0)
                }
            }

            else -> {
                p1 as RowScopeInstance
                val composer = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) != 0x10 || !composer.skipping) {
                    // The list is indexed by the current demo index. An index outside the list
                    // throws here during composition.
                    Text(
                        (model as List<*>)[(context as DebugViewModel).demoAdIndexState.intValue] as String,
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        131070
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
