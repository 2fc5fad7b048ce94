package ru.cynetra.soundmeter.ui

import android.content.Context
import androidx.compose.animation.CrossfadeKt
import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.foundation.layout.`Arrangement$SpacedAligned`
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ThreadMap_jvmKt
import androidx.compose.ui.`Alignment$Companion`
import androidx.compose.ui.`Modifier$Companion`
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.`ComposeUiNode$Companion`
import androidx.room.util.DBUtil
import com.airbnb.lottie.LottieComposition
import ru.cynetra.soundmeter.OnCreateLambda1
import ru.cynetra.soundmeter.viewmodel.SavedScreenViewModel

/**
 * classId 0 is the screen body, and astronaut holds the empty-state animation. classId 1 is the
 * list, and astronaut holds the items.
 */
class SavedScreenContent private constructor(
    val classId: Int,
    val astronaut: Any?,
    val model: SavedScreenViewModel,
    val context: Context,
    val onClick: OnCreateLambda1
) :
    Function3<Any?, Composer, Int, Unit> {

    constructor(
        list: List<*>,
        model: SavedScreenViewModel,
        context: Context,
        onClick: OnCreateLambda1
    ) : this(1, list, model, context, onClick)

    constructor(
        model: SavedScreenViewModel,
        context: Context,
        onClick: OnCreateLambda1,
        composition: LottieComposition?
    ) : this(0, composition, model, context, onClick)

    override fun invoke(p1: Any?, p2: Composer, p3: Int) {
        when(classId) {
            0 -> {
                val values = p1 as PaddingValues
                val composer = p2 as ComposerImpl
                // The low three bits mark whether the padding changed (4) or not (2). 91 vs 18 is
                // the skip test on that state.
                val dirty = when (p3 and 14 == 0) {
                    true -> p3 or if (composer.changed(values)) 4 else 2
                    else -> p3
                }
                if (dirty and 91 != 18 || !composer.skipping) {
                    val topPadding = values.calculateTopPadding_D9Ej5fM()
                    val companion = `Modifier$Companion`.`$$INSTANCE`
                    // Mask 13 = 1 + 4 + 8 leaves start, end and bottom at their defaults, so only
                    // the top padding from the scaffold is applied.
                    val modifier = OffsetKt.`padding_qDBjuR0$default`(companion, 0f, topPadding, 0f, 0f, 13)
                        .then(SizeKt.FillWholeMaxSize)
                    val composition = astronaut as LottieComposition?

                    // Box below the top bar
                    composer.startReplaceableGroup(733328855)
                    val policy = BoxKt.rememberBoxMeasurePolicy(`Alignment$Companion`.TopStart, false, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val compoundKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalScope()
                    val constructor = `ComposeUiNode$Companion`.Constructor_2
                    val materializer = LayoutKt.modifierMaterializerOf(modifier)
                    composer.startReusableNode()
                    // A node is created on first insertion and reused on later compositions.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set_impl(composer, policy, `ComposeUiNode$Companion`.SetMeasurePolicy)
                    Updater.set_impl(composer, localMap, `ComposeUiNode$Companion`.SetResolvedCompositionLocals)
                    val setKeyHash = `ComposeUiNode$Companion`.SetCompositeKeyHash
                    // The key hash is pushed to the node only when new or changed, avoiding a
                    // write on every recomposition.
                    if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                        composer.updateRememberedValue(compoundKeyHash)
                        composer.apply(compoundKeyHash, setKeyHash)
                    }
                    materializer.invoke(SkippableUpdater(composer), composer, 0)
                    composer.startReplaceableGroup(2058660585)

                    // The list is null until the first value arrives. Until then neither the list
                    // nor the empty state is shown.
                    val items = Updater.collectAsState(model.saved, null, null, composer, 2).value as List<*>?
                    composer.startReplaceableGroup(-569563078)
                    if (items != null) {
                        val alignment = `Alignment$Companion`.Center
                        val instance = BoxScopeInstance.INSTANCE
                        // The two conditions are complementary, so exactly one of list and empty
                        // animation is visible and they cross-fade.
                        CrossfadeKt.AnimatedVisibility(!items.isEmpty(),
                            instance.align(companion, alignment),
                            EnterExitTransitionKt.`fadeIn$default`(), EnterExitTransitionKt.`fadeOut$default`(), null,
                            ThreadMap_jvmKt.composableLambda(composer, 745181054,
                                SavedScreenContent(
                                    items,
                                    model,
                                    context,
                                    onClick
                                )
                        ), composer, 200064, 16)
                        CrossfadeKt.AnimatedVisibility(items.isEmpty(),
                            instance.align(companion, alignment),
                            EnterExitTransitionKt.`fadeIn$default`(), EnterExitTransitionKt.`fadeOut$default`(), null,
                            ThreadMap_jvmKt.composableLambda(composer, 1014153767,
                                DebugScreenLambda2(
                                    composition, 5
                                )
                        ), composer, 200064, 16)
                    }
                    // These ends close, innermost first, the groups and node opened above. Their
                    // order must mirror the starts.
                    composer.end(false)
                    composer.end(false)
                    composer.end(true)
                    composer.end(false)
                    composer.end(false)
                }
                else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val composer = p2 as ComposerImpl
                val horizontal = 16f
                val vertical = 8f
                // Padding is 16 dp horizontal and 8 dp vertical, with 8 dp between items.
                DBUtil.LazyColumn(SizeKt.FillWholeMaxSize, null,
                    PaddingValuesImpl(horizontal, vertical, horizontal, vertical),
                    `Arrangement$SpacedAligned`(vertical), null, null, false,
                    MainScreenListLambda(astronaut as List<*>, model, context, onClick),
                    composer, 24966)
            }
        }
    }
}
