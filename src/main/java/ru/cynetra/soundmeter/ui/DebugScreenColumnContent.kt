package ru.cynetra.soundmeter.ui

import androidx.compose.foundation.BorderKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ColorSchemeKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.Typography
import androidx.compose.material3.TypographyKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.NeverEqualPolicy
import androidx.compose.runtime.PrioritySet
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ThreadMap_jvmKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.privacysandbox.ads.adservices.java.internal.`CoroutineAdapterKt$$ExternalSyntheticLambda0`
import com.airbnb.lottie.LottieComposition
import kotlin.math.MathKt
import kotlin.random.RandomKt
import kotlin.time.DurationKt
import okhttp3.Headers
import okhttp3.MediaType
import okio.Okio
import ru.cynetra.soundmeter.`MainActivity$onCreate$1$1$2$1$1$1$$ExternalSyntheticLambda0`
import ru.cynetra.soundmeter.`MainActivity$onCreate$1$1$2$1$1$2`
import ru.cynetra.soundmeter.`MainActivity$onCreate$1$1$2$1$1$2$$ExternalSyntheticLambda0`
import ru.cynetra.soundmeter.R
import ru.cynetra.soundmeter.viewmodel.DebugViewModel
import ru.cynetra.soundmeter.viewmodel.MainScreenViewModel

/**
 * Column and row content lambdas chosen by `$r8$classId`. p2 is always the ComposerImpl, and p3,
 * where it is read, is the changed flags as a Number. Always returns Unit.
 */
class DebugScreenColumnContent(val `$model`: Any?, val `$r8$classId`: Int) : (Any?, Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // Composer.Empty is the marker that a remembered slot has no value yet. Each remember
        // below stores a value only on first use.
        val empty = Composer.Companion.Empty
        val rowScope = RowScopeInstance
        val captured = `$model`
        when (`$r8$classId`) {
            0 -> {
                val innerPadding = p1 as PaddingValues
                val composer = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                // If the low padding bits are 0, the caller did not say whether innerPadding
                // changed, so the composer is asked. It adds 4 if the padding changed and 2 if it
                // did not.
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if (composer.changed(innerPadding)) 4 else 2)
                } else {
                    changed
                }
                // Skips the whole column only when the dirty bits masked with 0x5b equal 18 and
                // the composer can skip.
                if ((dirty and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Of the innerPadding values, only the top inset is applied; start, end and
                    // bottom are 0. The column scrolls vertically with a scroll state that is
                    // remembered across recompositions.
                    val modifier = BorderKt.`verticalScroll$default`(
                        OffsetKt.`padding_qDBjuR0$default`(
                            SizeKt.FillWholeMaxSize,
                            0.0f,
                            innerPadding.calculateTopPadding_D9Ej5fM(),
                            0.0f,
                            0.0f,
                            13
                        ),
                        BorderKt.rememberScrollState(composer)
                    )
                    val center = Arrangement.Center
                    val horizontal = Alignment.Companion.CenterHorizontally
                    val model = captured as DebugViewModel
                    // Every startReplaceableGroup below must be matched by an end in the same
                    // order. Mismatched groups corrupt the slot table.
                    composer.startReplaceableGroup(-483455358)
                    val columnPolicy = ColumnKt.columnMeasurePolicy(center, horizontal, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val compoundKeyHash = composer.compoundKeyHash
                    val map = composer.currentCompositionLocalScope()
                    val constructor = ComposeUiNode.Companion.Constructor_2
                    val materializer = LayoutKt.modifierMaterializerOf(modifier)
                    composer.startReusableNode()
                    // On first composition a new layout node is created. On recomposition the
                    // existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy
                    Updater.set_impl(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals
                    Updater.set_impl(composer, map, setLocals)
                    val setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
                    // The key hash is written on insert, or when the remembered value differs from
                    // the current hash, so an unchanged node is not rewritten.
                    if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                        `CoroutineAdapterKt$$ExternalSyntheticLambda0`.m(compoundKeyHash, composer, compoundKeyHash, setKeyHash)
                    }
                    materializer.invoke(SkippableUpdater(composer), composer, 0)
                    composer.startReplaceableGroup(2058660585)
                    // Clicking the whole list item toggles ads. The trailing content is a separate
                    // lambda built from the same model.
                    val toggleAds = DebugScreenActions(model, 0)
                    val companion = Modifier.Companion
                    DurationKt.ListItem(
                        BorderKt.`clickable_XHw0xAI$default`(companion, toggleAds),
                        "Ads enabled",
                        null,
                        null,
                        ThreadMap_jvmKt.composableLambda(composer, -1862629782, `SavedScreenKt$SavedScreen$1`(model, 2)),
                        composer,
                        24624,
                        12
                    )
                    // The row gets 16 horizontal padding and no vertical padding.
                    val rowModifier = OffsetKt.`padding_VpY3zN4$default`(companion, 16f, 0.0f, 2)
                    composer.startReplaceableGroup(693286680)
                    val start = Arrangement.Start
                    val rowPolicy = RowKt.rowMeasurePolicy(start, Alignment.Companion.Top, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val compoundKeyHash1 = composer.compoundKeyHash
                    val map1 = composer.currentCompositionLocalScope()
                    val materializer1 = LayoutKt.modifierMaterializerOf(rowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set_impl(composer, rowPolicy, setMeasurePolicy)
                    Updater.set_impl(composer, map1, setLocals)
                    if (composer.inserting || composer.rememberedValue() != compoundKeyHash1) {
                        `CoroutineAdapterKt$$ExternalSyntheticLambda0`.m(compoundKeyHash1, composer, compoundKeyHash1, setKeyHash)
                    }
                    materializer1.invoke(SkippableUpdater(composer), composer, 0)
                    composer.startReplaceableGroup(2058660585)
                    // Tapping this button sets rateNeeded and firstLaunch through
                    // DebugScreenActions id 1.
                    ButtonKt.Button(
                        DebugScreenActions(model, 1),
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        `ComposableSingletons$DebugScreeenKt`.lambda_3,
                        composer,
                        805306368,
                        510
                    )
                    `CoroutineAdapterKt$$ExternalSyntheticLambda0`.m(composer, false, true, false, false)
                    val vertical = Alignment.Companion.CenterVertically
                    composer.startReplaceableGroup(693286680)
                    val rowPolicy2 = RowKt.rowMeasurePolicy(start, vertical, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val compoundKeyHash2 = composer.compoundKeyHash
                    val map2 = composer.currentCompositionLocalScope()
                    val materializer2 = LayoutKt.modifierMaterializerOf(companion)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set_impl(composer, rowPolicy2, setMeasurePolicy)
                    Updater.set_impl(composer, map2, setLocals)
                    if (composer.inserting || composer.rememberedValue() != compoundKeyHash2) {
                        `CoroutineAdapterKt$$ExternalSyntheticLambda0`.m(compoundKeyHash2, composer, compoundKeyHash2, setKeyHash)
                    }
                    `CoroutineAdapterKt$$ExternalSyntheticLambda0`.m(composer, materializer2, composer, 0, 2058660585)
                    composer.startReplaceableGroup(-2066768866)
                    // This state controls whether the demo ad menu is open. It starts false.
                    var rememberedState = composer.rememberedValue()
                    if (rememberedState === empty) {
                        // NeverEqualPolicy makes every write notify readers, even when the same
                        // value is written again.
                        rememberedState = Updater.mutableStateOf(false, NeverEqualPolicy.`INSTANCE$2`)
                        composer.updateRememberedValue(rememberedState)
                    }
                    val expanded = rememberedState as MutableState<Boolean>
                    composer.end(false)
                    // The same adNetworks list is captured by both the menu items and the button
                    // label below.
                    val adNetworks = model.adNetworks
                    TextKt.`Text__4IGK_g`(
                        "Demo ADS",
                        OffsetKt.`padding_qDBjuR0$default`(companion, 0.0f, 0.0f, 4f, 0.0f, 11),
                        0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 54, 0, 131068
                    )
                    composer.startReplaceableGroup(733328855)
                    val boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.TopStart, false, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val compoundKeyHash3 = composer.compoundKeyHash
                    val map3 = composer.currentCompositionLocalScope()
                    val materializer3 = LayoutKt.modifierMaterializerOf(companion)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set_impl(composer, boxPolicy, setMeasurePolicy)
                    Updater.set_impl(composer, map3, setLocals)
                    if (composer.inserting || composer.rememberedValue() != compoundKeyHash3) {
                        `CoroutineAdapterKt$$ExternalSyntheticLambda0`.m(compoundKeyHash3, composer, compoundKeyHash3, setKeyHash)
                    }
                    `CoroutineAdapterKt$$ExternalSyntheticLambda0`.m(composer, materializer3, composer, 0, 2058660585)
                    // The value is read here, inside the box group, so changes to the menu state
                    // recompose this scope.
                    val menuExpanded = expanded.value
                    composer.startReplaceableGroup(1250043411)
                    var rememberedDismiss = composer.rememberedValue()
                    // The dismiss handler is created once and reused, so DropdownMenu gets the
                    // same instance on every recomposition. It sets the state to false.
                    if (rememberedDismiss === empty) {
                        rememberedDismiss = DebugScreenStateSetter(expanded, 0)
                        composer.updateRememberedValue(rememberedDismiss)
                    }
                    val onDismiss = rememberedDismiss as Function0<*>
                    composer.end(false)
                    ButtonKt.`DropdownMenu_4kj__NE`(
                        menuExpanded,
                        onDismiss,
                        null,
                        0L,
                        null,
                        null,
                        ThreadMap_jvmKt.composableLambda(
                            composer,
                            -1744121928,
                            `MainActivity$onCreate$1$1$2$1$1$2`(1, adNetworks, expanded, model)
                        ),
                        composer,
                        1572912,
                        60
                    )
                    `CoroutineAdapterKt$$ExternalSyntheticLambda0`.m(composer, false, true, false, false)
                    composer.startReplaceableGroup(-2066746923)
                    var rememberedOpen = composer.rememberedValue()
                    // The open handler is remembered like the dismiss handler. It sets the state
                    // to true.
                    if (rememberedOpen === empty) {
                        rememberedOpen = DebugScreenStateSetter(expanded, 1)
                        composer.updateRememberedValue(rememberedOpen)
                    }
                    val onOpen = rememberedOpen as Function0<*>
                    composer.end(false)
                    ButtonKt.Button(
                        onOpen,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        ThreadMap_jvmKt.composableLambda(composer, 1592060641, `MainScreenKt$MainScreen$1$2`(2, adNetworks, model)),
                        composer,
                        805306374,
                        510
                    )
                    // These two closing calls end the box and the outer row in that order. They
                    // must stay after the button.
                    `CoroutineAdapterKt$$ExternalSyntheticLambda0`.m(composer, false, true, false, false)
                    `CoroutineAdapterKt$$ExternalSyntheticLambda0`.m(composer, false, true, false, false)
                }
            }

            1 -> {
                val composer = p2 as ComposerImpl
                val padding = 12f
                val outerPadding = 16f
                val companion = Modifier.Companion
                // The card has 16 padding on the start, top and end, none at the bottom, and fills
                // the width.
                val modifier = OffsetKt.`padding_qDBjuR0$default`(companion, outerPadding, outerPadding, outerPadding, 0.0f, 8)
                    .then(SizeKt.FillWholeMaxWidth)
                // The card background uses the top app bar's scrolled container color and an
                // 8-radius rounded shape.
                val cardModifier = BorderKt.background_bw27NRU(
                    modifier,
                    ButtonKt.centerAlignedTopAppBarColors(composer).scrolledContainerColor,
                    RoundedCornerShapeKt.RoundedCornerShape_0680j_4(8f)
                )
                val function0 = captured as `MainActivity$onCreate$1$1$2$1$1$1$$ExternalSyntheticLambda0`
                composer.startReplaceableGroup(-483455358)
                val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Companion.Start, composer)
                composer.startReplaceableGroup(-1323940314)
                val compoundKeyHash = composer.compoundKeyHash
                val map = composer.currentCompositionLocalScope()
                val constructor = ComposeUiNode.Companion.Constructor_2
                val materializer = LayoutKt.modifierMaterializerOf(cardModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy
                Updater.set_impl(composer, columnPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals
                Updater.set_impl(composer, map, setLocals)
                val setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                    `CoroutineAdapterKt$$ExternalSyntheticLambda0`.m(compoundKeyHash, composer, compoundKeyHash, setKeyHash)
                }
                `CoroutineAdapterKt$$ExternalSyntheticLambda0`.m(composer, materializer, composer, 0, 2058660585)
                // The bottom padding is padding / 4. With padding = 12 that is 3.
                val titleModifier = OffsetKt.padding_qDBjuR0(companion, padding, padding, padding, padding / 4)
                val title = Headers.Companion.stringResource(R.string.unlock_the_great_functionality, composer)
                val weight = FontWeight.Medium
                // The title is 17sp, medium weight, and limited to one line.
                TextKt.`Text__4IGK_g`(
                    title, titleModifier, 0L, Okio.getSp(17), weight, 0L, null, 0L, 2, false, 1, 0, null,
                    composer, 199728, 3120, 120788
                )
                val rowModifier = OffsetKt.`padding_qDBjuR0$default`(companion, padding, 0.0f, padding, padding, 2)
                composer.startReplaceableGroup(693286680)
                val rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, Alignment.Companion.Top, composer)
                composer.startReplaceableGroup(-1323940314)
                val compoundKeyHash1 = composer.compoundKeyHash
                val map1 = composer.currentCompositionLocalScope()
                val materializer1 = LayoutKt.modifierMaterializerOf(rowModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Updater.set_impl(composer, rowPolicy, setMeasurePolicy)
                Updater.set_impl(composer, map1, setLocals)
                if (composer.inserting || composer.rememberedValue() != compoundKeyHash1) {
                    `CoroutineAdapterKt$$ExternalSyntheticLambda0`.m(compoundKeyHash1, composer, compoundKeyHash1, setKeyHash)
                }
                `CoroutineAdapterKt$$ExternalSyntheticLambda0`.m(composer, materializer1, composer, 0, 2058660585)
                // 2131689877 is a string resource id used as is.
                val description = Headers.Companion.stringResource(2131689877, composer)
                val bodyMedium = (composer.consume(TypographyKt.LocalTypography) as Typography).bodyMedium
                TextKt.`Text__4IGK_g`(
                    description,
                    OffsetKt.`padding_qDBjuR0$default`(
                        RowScopeInstance.`weight$default`(rowScope, companion),
                        0.0f,
                        0.0f,
                        padding,
                        0.0f,
                        11
                    ).then(VerticalAlignElement()),
                    0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyMedium,
                    composer, 0, 0, 65532
                )
                val alignElement = VerticalAlignElement()
                composer.startReplaceableGroup(-1344880797)
                // The click handler is rebuilt when function0 changes. Otherwise the remembered
                // instance is reused.
                val changed = composer.changed(function0)
                var rememberedClick = composer.rememberedValue()
                if (changed || rememberedClick === empty) {
                    rememberedClick = `MainScreenKt$MainScreen$2$$ExternalSyntheticLambda2`(function0, 1)
                    composer.updateRememberedValue(rememberedClick)
                }
                val onClick = rememberedClick as Function0<*>
                composer.end(false)
                ButtonKt.Button(
                    onClick,
                    alignElement,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    `ComposableSingletons$MainScreenKt`.lambda_1,
                    composer,
                    805306368,
                    508
                )
                // These two closing calls end the row and then the card column. The order matters.
                `CoroutineAdapterKt$$ExternalSyntheticLambda0`.m(composer, false, true, false, false)
                `CoroutineAdapterKt$$ExternalSyntheticLambda0`.m(composer, false, true, false, false)
            }

            2 -> {
                val composer = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                val soundMeter = (captured as MainScreenViewModel).soundMeter
                // Skips only when the masked flags equal 16 and the composer can skip.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val stopVector: ImageVector
                    // isRunning is read here and again for the label. A change between the two
                    // reads would only last until the next recomposition.
                    if (soundMeter.isRunning.value as Boolean) {
                        var stopIcon = MediaType.Companion._stop
                        // The stop icon is built on first use and then kept in
                        // MediaType.Companion._stop, so later compositions reuse it.
                        if (stopIcon == null) {
                            val builder = ImageVector.Builder("Filled.Stop", false)
                            val color = SolidColor(Color.Black)
                            val list = ArrayList<PathNode>(32)
                            // This draws a square from (6,6) to (18,18): 6 + 12 = 18 on each axis.
                            list.add(PathNode.MoveTo(6.0f, 6.0f))
                            list.add(PathNode.RelativeHorizontalTo(12.0f))
                            list.add(PathNode.RelativeVerticalTo(12.0f))
                            list.add(PathNode.HorizontalTo(6.0f))
                            list.add(PathNode.Close)
                            ImageVector.Builder.`addPath_oIyEayM$default`(builder, list, color)
                            stopIcon = builder.build()
                            MediaType.Companion._stop = stopIcon
                        }
                        stopVector = stopIcon
                    } else {
                        var rocketIcon = RandomKt._rocket
                        // The rocket icon is built once and cached in RandomKt._rocket, the same
                        // way as the stop icon.
                        if (rocketIcon == null) {
                            val builder = ImageVector.Builder("Filled.Rocket", false)
                            val color = SolidColor(Color.Black)
                            val path = PrioritySet(1)
                            path.moveTo(12.0f, 2.5f)
                            path.curveToRelative(0.0f, 0.0f, 4.5f, 2.04f, 4.5f, 10.5f)
                            path.curveToRelative(0.0f, 2.49f, -1.04f, 5.57f, -1.6f, 7.0f)
                            path.horizontalLineTo(9.1f)
                            path.curveToRelative(-0.56f, -1.43f, -1.6f, -4.51f, -1.6f, -7.0f)
                            path.curveTo(7.5f, 4.54f, 12.0f, 2.5f, 12.0f, 2.5f)
                            path.close()
                            path.moveTo(14.0f, 11.0f)
                            path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                            path.reflectiveCurveToRelative(-2.0f, 0.9f, -2.0f, 2.0f)
                            path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
                            path.reflectiveCurveTo(14.0f, 12.1f, 14.0f, 11.0f)
                            path.close()
                            path.moveTo(7.69f, 20.52f)
                            path.curveToRelative(-0.48f, -1.23f, -1.52f, -4.17f, -1.67f, -6.87f)
                            path.lineToRelative(-1.13f, 0.75f)
                            path.curveTo(4.33f, 14.78f, 4.0f, 15.4f, 4.0f, 16.07f)
                            path.verticalLineTo(22.0f)
                            path.lineTo(7.69f, 20.52f)
                            path.close()
                            path.moveTo(20.0f, 22.0f)
                            path.verticalLineToRelative(-5.93f)
                            path.curveToRelative(0.0f, -0.67f, -0.33f, -1.29f, -0.89f, -1.66f)
                            path.lineToRelative(-1.13f, -0.75f)
                            path.curveToRelative(-0.15f, 2.69f, -1.2f, 5.64f, -1.67f, 6.87f)
                            path.lineTo(20.0f, 22.0f)
                            path.close()
                            ImageVector.Builder.`addPath_oIyEayM$default`(builder, path.list, color)
                            rocketIcon = builder.build()
                            RandomKt._rocket = rocketIcon
                        }
                        stopVector = rocketIcon
                    }
                    val iconSize = ButtonDefaults.IconSize
                    val companion = Modifier.Companion
                    IconKt.Icon_ww6aTOc(stopVector, null, SizeKt.size_3ABfNKs(companion, iconSize), 0L, composer, 48, 8)
                    OffsetKt.Spacer(composer, SizeKt.size_3ABfNKs(companion, ButtonDefaults.IconSpacing))
                    val textId: Int
                    if (soundMeter.isRunning.value as Boolean) {
                        // Each branch opens its own group with a distinct key, so switching
                        // between running and stopped replaces the label group. Both branches are
                        // closed by the end below.
                        composer.startReplaceableGroup(-1190306935)
                        textId = 2131689911
                    } else {
                        composer.startReplaceableGroup(-1190305398)
                        textId = 2131689909
                    }
                    TextKt.`Text__4IGK_g`(
                        Headers.Companion.stringResource(textId, composer),
                        null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 131070
                    )
                    composer.end(false)
                }
            }

            3 -> {
                val composer = p2 as ComposerImpl
                val padding = 8f
                val companion = Modifier.Companion
                // The row has 8 padding at the top and bottom, 16 at the end, and none at the
                // start.
                val modifier = OffsetKt.`padding_qDBjuR0$default`(companion, 0.0f, padding, 16f, padding, 1)
                val vertical = Alignment.Companion.CenterVertically
                val function02 = captured as `MainActivity$onCreate$1$1$2$1$1$1$$ExternalSyntheticLambda0`
                composer.startReplaceableGroup(693286680)
                val rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, vertical, composer)
                composer.startReplaceableGroup(-1323940314)
                val compoundKeyHash = composer.compoundKeyHash
                val map = composer.currentCompositionLocalScope()
                val constructor = ComposeUiNode.Companion.Constructor_2
                val materializer = LayoutKt.modifierMaterializerOf(modifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Updater.set_impl(composer, rowPolicy, ComposeUiNode.Companion.SetMeasurePolicy)
                Updater.set_impl(composer, map, ComposeUiNode.Companion.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                    `CoroutineAdapterKt$$ExternalSyntheticLambda0`.m(compoundKeyHash, composer, compoundKeyHash, setKeyHash)
                }
                `CoroutineAdapterKt$$ExternalSyntheticLambda0`.m(0, materializer, SkippableUpdater(composer), composer, 2058660585)
                var arrowIcon = MathKt._subdirectoryArrowRight
                // The arrow icon is built on first use and cached in
                // MathKt._subdirectoryArrowRight.
                if (arrowIcon == null) {
                    val builder = ImageVector.Builder("Filled.SubdirectoryArrowRight", false)
                    val color = SolidColor(Color.Black)
                    val path = PrioritySet(1)
                    path.moveTo(19.0f, 15.0f)
                    path.lineToRelative(-6.0f, 6.0f)
                    path.lineToRelative(-1.42f, -1.42f)
                    path.lineTo(15.17f, 16.0f)
                    path.horizontalLineTo(4.0f)
                    path.verticalLineTo(4.0f)
                    path.horizontalLineToRelative(2.0f)
                    path.verticalLineToRelative(10.0f)
                    path.horizontalLineToRelative(9.17f)
                    path.lineToRelative(-3.59f, -3.58f)
                    path.lineTo(13.0f, 9.0f)
                    path.lineToRelative(6.0f, 6.0f)
                    path.close()
                    ImageVector.Builder.`addPath_oIyEayM$default`(builder, path.list, color)
                    arrowIcon = builder.build()
                    MathKt._subdirectoryArrowRight = arrowIcon
                }
                IconKt.Icon_ww6aTOc(
                    arrowIcon,
                    null,
                    OffsetKt.`padding_VpY3zN4$default`(
                        ColorKt.`graphicsLayer_Ap8cVGQ$default`(companion, 0.0f, 0.0f, null, false, 130815),
                        padding,
                        0.0f,
                        2
                    ),
                    0L,
                    composer,
                    432,
                    8
                )
                // The text takes the remaining width, so the button stays at the end of the row.
                // It is 14sp with a 16sp line height.
                TextKt.`Text__4IGK_g`(
                    Headers.Companion.stringResource(R.string.open_subscriptions, composer),
                    RowScopeInstance.`weight$default`(rowScope, companion),
                    0L, Okio.getSp(14), null, 0L, null, Okio.getSp(16), 0, false, 0, 0, null,
                    composer, 3072, 6, 130036
                )
                // function02 is passed as the click handler unchanged; it is not remembered here.
                ButtonKt.Button(
                    function02,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    `ComposableSingletons$MainScreenKt`.lambda_3,
                    composer,
                    805306368,
                    510
                )
                `CoroutineAdapterKt$$ExternalSyntheticLambda0`.m(composer, false, true, false, false)
            }

            4 -> {
                val composer = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                // Same skip test as id 2.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val function03 = captured as `MainActivity$onCreate$1$1$2$1$1$2$$ExternalSyntheticLambda0`
                    ButtonKt.IconButton(
                        function03,
                        null,
                        false,
                        null,
                        null,
                        `ComposableSingletons$SavedScreenKt`.lambda_2,
                        composer,
                        196608
                    )
                }
            }

            5 -> {
                val composer = p2 as ComposerImpl
                val alignment = Alignment.Companion.Center
                val boxScope = BoxScopeInstance
                val companion = Modifier.Companion
                // The column is centered in its box and fixed at width 280.
                val modifier = SizeKt.width_3ABfNKs(boxScope.align(companion, alignment), 280f)
                val horizontal = Alignment.Companion.CenterHorizontally
                // The composition may be null and is passed straight to LottieAnimation.
                val lottieComposition = captured as LottieComposition?
                composer.startReplaceableGroup(-483455358)
                val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, horizontal, composer)
                composer.startReplaceableGroup(-1323940314)
                val compoundKeyHash = composer.compoundKeyHash
                val map = composer.currentCompositionLocalScope()
                val constructor = ComposeUiNode.Companion.Constructor_2
                val materializer = LayoutKt.modifierMaterializerOf(modifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Updater.set_impl(composer, columnPolicy, ComposeUiNode.Companion.SetMeasurePolicy)
                Updater.set_impl(composer, map, ComposeUiNode.Companion.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                    `CoroutineAdapterKt$$ExternalSyntheticLambda0`.m(compoundKeyHash, composer, compoundKeyHash, setKeyHash)
                }
                `CoroutineAdapterKt$$ExternalSyntheticLambda0`.m(0, materializer, SkippableUpdater(composer), composer, 2058660585)
                MathKt.LottieAnimation(lottieComposition, composer, 1572872)
                val headerModifier = OffsetKt.`padding_qDBjuR0$default`(companion, 0.0f, 4f, 0.0f, 0.0f, 13)
                val header = Headers.Companion.stringResource(R.string.after_failed_purchase_header, composer)
                val headerSize = Okio.getSp(25)
                // The header uses the onSurface color of the current color scheme, at 25sp with 4
                // padding above it.
                TextKt.`Text__4IGK_g`(
                    header,
                    headerModifier,
                    (composer.consume(ColorSchemeKt.LocalColorScheme) as ColorScheme).onSurface,
                    headerSize,
                    null, 0L, TextAlign(3), 0L, 0, false, 0, 0, null,
                    composer, 3120, 0, 130544
                )
                val text = Headers.Companion.stringResource(R.string.after_failed_purchase_text, composer)
                val lineHeight = Okio.getSp(15)
                // The body text is 14sp with a 15sp line height and the same alignment as the
                // header.
                TextKt.`Text__4IGK_g`(
                    text, null, 0L, Okio.getSp(14), null, 0L, TextAlign(3), lineHeight, 0, false, 0, 0, null,
                    composer, 3072, 6, 129526
                )
                `CoroutineAdapterKt$$ExternalSyntheticLambda0`.m(composer, false, true, false, false)
            }

            else -> {
                // Any class id above 5 ends up here. The captured value must be the back callback.
                val composer = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val function04 = captured as `MainActivity$onCreate$1$1$2$1$1$2$$ExternalSyntheticLambda0`
                    ButtonKt.IconButton(
                        function04,
                        null,
                        false,
                        null,
                        null,
                        `ComposableSingletons$SettingsScreenKt`.lambda_1,
                        composer,
                        196608
                    )
                }
            }
        }
        return Unit
    }
}
