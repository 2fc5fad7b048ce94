package ru.cynetra.soundmeter.ui

import android.content.Context
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.material3.ButtonKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.`Composer$Companion`
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ThreadMap_jvmKt
import androidx.compose.ui.`Alignment$Companion`
import androidx.compose.ui.`Modifier$Companion`
import okhttp3.`Headers$Companion`
import ru.cynetra.soundmeter.OnCreateLambda1
import ru.cynetra.soundmeter.OnCreateLambda2
import ru.cynetra.soundmeter.db.Measurement
import ru.cynetra.soundmeter.viewmodel.SavedScreenViewModel

/**
 * Dropdown menu of one saved row. It is anchored at the bottom centre of the row's box and shifted
 * 16 dp to the left.
 */
class SavedMeasurementRow(
    val isMenuVisible: MutableState<Boolean>,
    val model: SavedScreenViewModel,
    val item: Measurement,
    val context: Context,
    val onClick: OnCreateLambda1
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        val composer = p1 as ComposerImpl
        // Compose skip check: the menu is recomposed unless nothing changed and skipping is
        // allowed.
        if (p2 and 11 != 2 || !composer.skipping) {
            val offset = `Headers$Companion`.DpOffset_YgX7TsA(-16f, 0f)
            val modifier = BoxScopeInstance.INSTANCE.align(`Modifier$Companion`.`$$INSTANCE`,
                `Alignment$Companion`.BottomCenter)
            // Reading the state here makes this lambda recompose whenever the menu opens or
            // closes.
            val visible = isMenuVisible.value
            composer.startReplaceableGroup(-45889883)
            var dismiss = composer.rememberedValue()
            // Remembered without a key because isMenuVisible is itself remembered for this slot
            // and stays the same object.
            if (dismiss === `Composer$Companion`.Empty) {
                dismiss = SavedMenuToggle(isMenuVisible, 1)
                composer.updateRememberedValue(dismiss)
            }
            composer.end(false)
            // Menu entries are built from the model, item, context and callback. Each entry can
            // close the menu through isMenuVisible.
            ButtonKt.DropdownMenu_4kj__NE(
                visible,
                dismiss as Function0<*>,
                modifier,
                offset,
                null,
                null,
                ThreadMap_jvmKt.composableLambda(
                    composer, -1168911491,
                    OnCreateLambda2(
                        model,
                        item,
                        context,
                        isMenuVisible,
                        onClick,
                        2
                    )
                ),
                composer,
                1575984,
                48)
        } else {
            composer.skipToGroupEnd()
        }
    }

}
