/*
 * Renders the saved-measurements screen in two roles chosen by classId. In role 0, built with a
 * Lottie composition, it applies the scaffold's top padding, collects the model's saved list and
 * cross-fades between that list and an animation shown when the list is empty. In role 1, built
 * with a list, it draws the list as a padded LazyColumn, and role 0 creates this role itself for
 * the non-empty case.
 */
package ru.cynetra.soundmeter.ui

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.LottieComposition
import ru.cynetra.soundmeter.viewmodel.SavedScreenViewModel

/**
 * astronaut holds the composition in role 0 and the list in role 1, so each branch of invoke casts
 * it back to the type its constructor stored.
 */
class SavedScreenContent private constructor(
    val classId: Int,
    val astronaut: Any?,
    val model: SavedScreenViewModel,
    val context: Context,
    val onClick: (Long) -> Unit
) {

    constructor(
        list: List<*>,
        model: SavedScreenViewModel,
        context: Context,
        onClick: (Long) -> Unit
    ) : this(1, list, model, context, onClick)

    constructor(
        model: SavedScreenViewModel,
        context: Context,
        onClick: (Long) -> Unit,
        composition: LottieComposition?
    ) : this(0, composition, model, context, onClick)

    /**
     * In role 0, arg must be the scaffold's PaddingValues; role 1 ignores it.
     */
    @Composable
    operator fun invoke(arg: Any?) {
        when(classId) {
            0 -> {
                val values = arg as PaddingValues
                val topPadding = values.calculateTopPadding()
                // Only the top padding from the scaffold is applied.
                val modifier = Modifier.padding(top = topPadding)
                    .fillMaxSize()
                val composition = astronaut as LottieComposition?

                // Box below the top bar
                Box(modifier) {
                    // With null as the initial value, the box stays empty until the first list
                    // arrives, so neither the list nor the empty view shows early.
                    val items = model.saved.collectAsState(null).value as List<*>?
                    if (items != null) {
                        val alignment = Alignment.Center
                        // The two visibilities depend on isEmpty with opposite signs, so one view
                        // is shown at a time, and each fades when the list gains its first item or
                        // loses its last.
                        AnimatedVisibility(!items.isEmpty(),
                            Modifier.align(alignment),
                            fadeIn(), fadeOut()) {
                            SavedScreenContent(
                                items,
                                model,
                                context,
                                onClick
                            )(this)
                        }
                        AnimatedVisibility(items.isEmpty(),
                            Modifier.align(alignment),
                            fadeIn(), fadeOut()) {
                            DebugScreenColumnContent(
                                composition, 5
                            )(this@Box)
                        }
                    }
                }
            }
            else -> {
                // The same 8 dp is used for the vertical padding and for the gap between items.
                val horizontal = 16f
                val vertical = 8f
                LazyColumn(Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(horizontal.dp, vertical.dp, horizontal.dp, vertical.dp),
                    verticalArrangement = Arrangement.spacedBy(vertical.dp),
                    content = MainScreenCallbacks(astronaut as List<*>, model, context, onClick))
            }
        }
    }
}
