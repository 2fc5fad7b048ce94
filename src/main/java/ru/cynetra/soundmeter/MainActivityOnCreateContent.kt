package ru.cynetra.soundmeter

import android.content.Context
import androidx.compose.foundation.BorderKt
import androidx.compose.foundation.gestures.`DraggableKt$draggable$1`
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.FixedIntInsets
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ColorSchemeKt
import androidx.compose.material3.NavigationBarDefaults
import androidx.compose.material3.NavigationBarKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.`Composer$Companion`
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.NeverEqualPolicy
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.runtime.ParcelableSnapshotMutableState
import androidx.compose.runtime.PrioritySet
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ThreadMap_jvmKt
import androidx.compose.runtime.saveable.`SaverKt$Saver$1`
import androidx.compose.ui.`Alignment$Companion`
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.`ImageVector$Builder`
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.`ComposeUiNode$Companion`
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.`Navigator$navigate$1`
import androidx.navigation.compose.`NavHostControllerKt$NavControllerSaver$1`
import androidx.privacysandbox.ads.adservices.java.internal.`CoroutineAdapterKt$$ExternalSyntheticLambda0`
import androidx.room.util.DBUtil
import androidx.work.impl.`WorkDatabase$1`
import com.airbnb.lottie.compose.LottieCompositionResultImpl
import com.airbnb.lottie.compose.`LottieCompositionSpec$Asset`
import com.airbnb.lottie.compose.`RememberLottieCompositionKt$rememberLottieComposition$3`
import kotlin.random.RandomKt
import okhttp3.`Handshake$peerCertificates$2`
import okhttp3.`Headers$Companion`
import okhttp3.`MediaType$Companion`
import okio.Okio
import okio.`Options$Companion`

/**
 * Composable content for the activity screen. It holds the window insets controller, the theme
 * flag, the activity and the shared banner-loaded state, all captured when the content is set.
 */
class `MainActivity$onCreate$1$1`(
    @JvmField val `$windowInsetsController`: `WorkDatabase$1`,
    @JvmField val `$darkTheme`: Boolean,
    @JvmField val `this$0`: MainActivity,
    @JvmField val `$bannerAdLoaded`: ParcelableSnapshotMutableState<Boolean>,
) : (Composer, Int) -> Unit {

    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        val impl = composer as ComposerImpl
        val insetsController = `$windowInsetsController`.`val$context` as `MediaType$Companion`
        val zero: Int = 0
        // When the changed bits say no argument changed and the composer is skipping, the whole
        // body is skipped. It returns before any group is opened, so the start/end pairs below
        // stay balanced.
        if ((changed and 0xb) == 2 && impl.skipping) {
            impl.skipToGroupEnd()
            return
        }

        // Lottie composition loaded from the assets
        val asset = `LottieCompositionSpec$Asset`()
        // Every startReplaceableGroup below must be closed by a matching end(false) in the same
        // order. Moving a start or an end across another group would leave the slot table out of
        // step between compositions.
        impl.startReplaceableGroup(-1248473602)
        val retry = `DraggableKt$draggable$1`(3, null, 3)
        val localContext = AndroidCompositionLocals_androidKt.LocalContext
        val context = impl.consume(localContext) as Context
        impl.startReplaceableGroup(1388713922)
        var resultState: Any? = impl.rememberedValue()
        val empty = `Composer$Companion`.Empty
        // rememberedValue returns the Empty sentinel only on the first composition of this slot.
        // After that the stored state object is returned, so the composition result survives
        // recompositions.
        if (resultState === empty) {
            // NeverEqualPolicy makes every write notify readers, even when the same result object
            // is written again.
            resultState = Updater.mutableStateOf(LottieCompositionResultImpl(), NeverEqualPolicy.`INSTANCE$2`)
            impl.updateRememberedValue(resultState)
        }
        val compositionResult = resultState as MutableState<*>
        impl.end(false)
        val cacheKey = "__LottieInternalDefaultCacheKey__"
        impl.startReplaceableGroup(1388714213)
        // The task is created again only when the cache key differs from the one remembered. With
        // this constant key that happens once per slot, on first composition.
        val keyChanged = impl.changed(cacheKey)
        var task: Any? = impl.rememberedValue()
        if (keyChanged || task === empty) {
            task = Okio.lottieTask(context, asset, cacheKey)
            impl.updateRememberedValue(task)
        }
        impl.end(false)
        // The loading coroutine is keyed on the asset and the cache key. It starts once and is
        // cancelled and restarted only if one of these keys changes, not on every recomposition.
        Updater.LaunchedEffect(
            asset,
            cacheKey,
            `RememberLottieCompositionKt$rememberLottieComposition$3`(retry, context, asset, compositionResult, null),
            impl
        )
        // Reading the state value here subscribes this scope. It recomposes when the loader writes
        // a new result.
        val composition = compositionResult.value as LottieCompositionResultImpl
        impl.end(false)

        // Dark system bar icons on a light theme
        val lightBars = !`$darkTheme`
        // This runs on every recomposition, not in an effect, so the bar icon appearance follows
        // the theme flag each time the content is rebuilt.
        insetsController.setAppearanceLightStatusBars(lightBars)
        insetsController.setAppearanceLightNavigationBars(lightBars)

        impl.startReplaceableGroup(1246221414)
        var tabState: Any? = impl.rememberedValue()
        if (tabState === empty) {
            // Tab index 0 selects the first entry of the route list below ("Measurement"). This
            // state is kept only in the composition and is not saved with the instance state.
            tabState = Updater.mutableIntStateOf(0)
            impl.updateRememberedValue(tabState)
        }
        val selectedTab = tabState as ParcelableSnapshotMutableIntState
        impl.end(false)

        val navigators = arrayOf<Navigator<*>>()
        impl.startReplaceableGroup(-312215566)
        val navContext = impl.consume(localContext) as Context
        // The inputs are empty, so no key change ever discards the saved controller. Only the
        // saver restores it.
        val inputs = navigators.copyOf(0)
        // The controller is built by the factory on first use. After recreation it is restored
        // through the saver, so the back stack persists while the tab index above does not.
        val navController = DBUtil.rememberSaveable(
            inputs,
            `SaverKt$Saver$1`(`Navigator$navigate$1`(navContext, 11), `NavHostControllerKt$NavControllerSaver$1`.INSTANCE),
            `Handshake$peerCertificates$2`(navContext, 14),
            impl,
            4
        ) as NavHostController
        impl.end(false)
        val activity = `this$0`
        // Keyed on Unit, this effect runs once while the content stays in the composition. It
        // links the controller, the activity and the selected tab.
        Updater.LaunchedEffect(impl, Unit, `MainActivity$onCreate$1$1$1`(navController, activity, selectedTab, null))

        val fillMaxSize = SizeKt.FillWholeMaxSize
        // The full-size background uses the surface color at the navigation bar elevation. The
        // area behind the bar and the banner then matches the bar's tint.
        val modifier = BorderKt.background_bw27NRU(
            fillMaxSize,
            ColorSchemeKt.surfaceColorAtElevation_3ABfNKs(
                impl.consume(ColorSchemeKt.LocalColorScheme) as ColorScheme,
                NavigationBarDefaults.Elevation
            ),
            ColorKt.RectangleShape
        )

        // Column: navigation host on top, navigation bar and banner below
        impl.startReplaceableGroup(-483455358)
        // The column places children from the top, aligned to the start. The weighted box takes
        // the leftover height, and the bar and banner keep their own heights at the bottom.
        val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, `Alignment$Companion`.Start, impl)
        impl.startReplaceableGroup(-1323940314)
        val columnKeyHash = impl.compoundKeyHash
        val columnLocals = impl.currentCompositionLocalScope()
        val constructor = `ComposeUiNode$Companion`.Constructor_2
        val columnContent = LayoutKt.modifierMaterializerOf(modifier)
        impl.startReusableNode()
        // A node is created only while inserting, on first composition. Later passes reuse the
        // existing node, so measure policy and locals are updated in place.
        if (impl.inserting) {
            impl.createNode(constructor)
        } else {
            impl.useNode()
        }
        val setMeasurePolicy = `ComposeUiNode$Companion`.SetMeasurePolicy
        Updater.set_impl(impl, columnPolicy, setMeasurePolicy)
        val setLocals = `ComposeUiNode$Companion`.SetResolvedCompositionLocals
        Updater.set_impl(impl, columnLocals, setLocals)
        val setKeyHash = `ComposeUiNode$Companion`.SetCompositeKeyHash
        // The composite key hash is written only on insert or when it differs from the stored one.
        // This avoids a redundant node update on each pass.
        if (impl.inserting || impl.rememberedValue() != columnKeyHash) {
            `CoroutineAdapterKt$$ExternalSyntheticLambda0`.m(columnKeyHash, impl, columnKeyHash, setKeyHash)
        }
        `CoroutineAdapterKt$$ExternalSyntheticLambda0`.m(impl, columnContent, impl, zero, 2058660585)

        // With weight, the navigation host fills whatever height the bar and banner leave free.
        val weightModifier = ColumnScopeInstance.`weight$default`(SizeKt.FillWholeMaxWidth)
        impl.startReplaceableGroup(733328855)
        val boxPolicy = BoxKt.rememberBoxMeasurePolicy(`Alignment$Companion`.TopStart, false, impl)
        impl.startReplaceableGroup(-1323940314)
        val boxKeyHash = impl.compoundKeyHash
        val boxLocals = impl.currentCompositionLocalScope()
        val boxContent = LayoutKt.modifierMaterializerOf(weightModifier)
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(constructor)
        } else {
            impl.useNode()
        }
        Updater.set_impl(impl, boxPolicy, setMeasurePolicy)
        Updater.set_impl(impl, boxLocals, setLocals)
        if (impl.inserting || impl.rememberedValue() != boxKeyHash) {
            `CoroutineAdapterKt$$ExternalSyntheticLambda0`.m(boxKeyHash, impl, boxKeyHash, setKeyHash)
        }
        // The modifier is materialized with a zero changed mask, so the composer compares it
        // itself.
        boxContent.invoke(SkippableUpdater(impl), impl, zero)
        impl.startReplaceableGroup(2058660585)
        val bannerAdLoaded = `$bannerAdLoaded`
        val darkTheme = `$darkTheme`
        // The destination builder receives the activity, banner state, theme flag, the current
        // Lottie result and the controller. Any change to them reaches the screens through this
        // lambda.
        `Options$Companion`.NavHost(
            navController,
            fillMaxSize,
            `MainActivity$onCreate$1$1$$ExternalSyntheticLambda0`(activity, bannerAdLoaded, darkTheme, composition, navController),
            impl,
            440
        )
        // This closes the box's content group, node and outer groups opened above.
        `CoroutineAdapterKt$$ExternalSyntheticLambda0`.m(impl, false, true, false, false)

        // Bottom navigation items: title resources, routes and (outlined, filled) icons
        val titleIds = listOf(2131689797, 2131689677, 2131689908)
        val routes = listOf("Measurement", "History", "Settings")

        // Each icon is built once and cached in a static field. The null check makes later
        // compositions reuse the cached vector instead of rebuilding the path.
        var micOutlined = `Headers$Companion`._micNone
        if (micOutlined == null) {
            // The second builder argument is autoMirror. It is false for the microphone, so the
            // icon is not flipped in right-to-left layouts.
            val builder = `ImageVector$Builder`("Outlined.MicNone", false)
            val fill = SolidColor(Color.Black)
            val path = PrioritySet(1)
            path.moveTo(12.0f, 14.0f)
            path.curveToRelative(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f)
            path.lineTo(15.0f, 5.0f)
            path.curveToRelative(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f)
            path.reflectiveCurveTo(9.0f, 3.34f, 9.0f, 5.0f)
            path.verticalLineToRelative(6.0f)
            path.curveToRelative(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f)
            path.close()
            path.moveTo(11.0f, 5.0f)
            path.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f)
            path.reflectiveCurveToRelative(1.0f, 0.45f, 1.0f, 1.0f)
            path.verticalLineToRelative(6.0f)
            path.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f)
            path.reflectiveCurveToRelative(-1.0f, -0.45f, -1.0f, -1.0f)
            path.lineTo(11.0f, 5.0f)
            path.close()
            path.moveTo(17.0f, 11.0f)
            path.curveToRelative(0.0f, 2.76f, -2.24f, 5.0f, -5.0f, 5.0f)
            path.reflectiveCurveToRelative(-5.0f, -2.24f, -5.0f, -5.0f)
            path.lineTo(5.0f, 11.0f)
            path.curveToRelative(0.0f, 3.53f, 2.61f, 6.43f, 6.0f, 6.92f)
            path.lineTo(11.0f, 21.0f)
            path.horizontalLineToRelative(2.0f)
            path.verticalLineToRelative(-3.08f)
            path.curveToRelative(3.39f, -0.49f, 6.0f, -3.39f, 6.0f, -6.92f)
            path.horizontalLineToRelative(-2.0f)
            path.close()
            `ImageVector$Builder`.`addPath_oIyEayM$default`(builder, path.list, fill)
            micOutlined = builder.build()
            `Headers$Companion`._micNone = micOutlined
        }
        var micFilled = `Options$Companion`._mic
        if (micFilled == null) {
            val builder = `ImageVector$Builder`("Filled.Mic", false)
            val fill = SolidColor(Color.Black)
            val path = PrioritySet(1)
            path.moveTo(12.0f, 14.0f)
            path.curveToRelative(1.66f, 0.0f, 2.99f, -1.34f, 2.99f, -3.0f)
            path.lineTo(15.0f, 5.0f)
            path.curveToRelative(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f)
            path.reflectiveCurveTo(9.0f, 3.34f, 9.0f, 5.0f)
            path.verticalLineToRelative(6.0f)
            path.curveToRelative(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f)
            path.close()
            path.moveTo(17.3f, 11.0f)
            path.curveToRelative(0.0f, 3.0f, -2.54f, 5.1f, -5.3f, 5.1f)
            path.reflectiveCurveTo(6.7f, 14.0f, 6.7f, 11.0f)
            path.lineTo(5.0f, 11.0f)
            path.curveToRelative(0.0f, 3.41f, 2.72f, 6.23f, 6.0f, 6.72f)
            path.lineTo(11.0f, 21.0f)
            path.horizontalLineToRelative(2.0f)
            path.verticalLineToRelative(-3.28f)
            path.curveToRelative(3.28f, -0.48f, 6.0f, -3.3f, 6.0f, -6.72f)
            path.horizontalLineToRelative(-1.7f)
            path.close()
            `ImageVector$Builder`.`addPath_oIyEayM$default`(builder, path.list, fill)
            micFilled = builder.build()
            `Options$Companion`._mic = micFilled
        }
        // In each pair the first icon is the outlined one and the second the filled one. The bar
        // items depend on this order to show the selected state.
        val micIcons = Pair(micOutlined, micFilled)

        var listOutlined = RandomKt._viewList
        if (listOutlined == null) {
            // autoMirror is true here, so the list icons are flipped horizontally in right-to-left
            // layouts.
            val builder = `ImageVector$Builder`("AutoMirrored.Outlined.ViewList", true)
            val fill = SolidColor(Color.Black)
            val path = PrioritySet(1)
            path.moveTo(3.0f, 5.0f)
            path.verticalLineToRelative(14.0f)
            path.horizontalLineToRelative(18.0f)
            path.verticalLineTo(5.0f)
            path.horizontalLineTo(3.0f)
            path.close()
            path.moveTo(7.0f, 7.0f)
            path.verticalLineToRelative(2.0f)
            path.horizontalLineTo(5.0f)
            path.verticalLineTo(7.0f)
            path.horizontalLineTo(7.0f)
            path.close()
            path.moveTo(5.0f, 13.0f)
            path.verticalLineToRelative(-2.0f)
            path.horizontalLineToRelative(2.0f)
            path.verticalLineToRelative(2.0f)
            path.horizontalLineTo(5.0f)
            path.close()
            path.moveTo(5.0f, 15.0f)
            path.horizontalLineToRelative(2.0f)
            path.verticalLineToRelative(2.0f)
            path.horizontalLineTo(5.0f)
            path.verticalLineTo(15.0f)
            path.close()
            path.moveTo(19.0f, 17.0f)
            path.horizontalLineTo(9.0f)
            path.verticalLineToRelative(-2.0f)
            path.horizontalLineToRelative(10.0f)
            path.verticalLineTo(17.0f)
            path.close()
            path.moveTo(19.0f, 13.0f)
            path.horizontalLineTo(9.0f)
            path.verticalLineToRelative(-2.0f)
            path.horizontalLineToRelative(10.0f)
            path.verticalLineTo(13.0f)
            path.close()
            path.moveTo(19.0f, 9.0f)
            path.horizontalLineTo(9.0f)
            path.verticalLineTo(7.0f)
            path.horizontalLineToRelative(10.0f)
            path.verticalLineTo(9.0f)
            path.close()
            `ImageVector$Builder`.`addPath_oIyEayM$default`(builder, path.list, fill)
            listOutlined = builder.build()
            RandomKt._viewList = listOutlined
        }
        var listFilled = DBUtil._viewList
        if (listFilled == null) {
            val builder = `ImageVector$Builder`("AutoMirrored.Filled.ViewList", true)
            val fill = SolidColor(Color.Black)
            val path = PrioritySet(1)
            path.moveTo(3.0f, 14.0f)
            path.horizontalLineToRelative(4.0f)
            path.verticalLineToRelative(-4.0f)
            path.horizontalLineTo(3.0f)
            path.verticalLineTo(14.0f)
            path.close()
            path.moveTo(3.0f, 19.0f)
            path.horizontalLineToRelative(4.0f)
            path.verticalLineToRelative(-4.0f)
            path.horizontalLineTo(3.0f)
            path.verticalLineTo(19.0f)
            path.close()
            path.moveTo(3.0f, 9.0f)
            path.horizontalLineToRelative(4.0f)
            path.verticalLineTo(5.0f)
            path.horizontalLineTo(3.0f)
            path.verticalLineTo(9.0f)
            path.close()
            path.moveTo(8.0f, 14.0f)
            path.horizontalLineToRelative(13.0f)
            path.verticalLineToRelative(-4.0f)
            path.horizontalLineTo(8.0f)
            path.verticalLineTo(14.0f)
            path.close()
            path.moveTo(8.0f, 19.0f)
            path.horizontalLineToRelative(13.0f)
            path.verticalLineToRelative(-4.0f)
            path.horizontalLineTo(8.0f)
            path.verticalLineTo(19.0f)
            path.close()
            path.moveTo(8.0f, 5.0f)
            path.verticalLineToRelative(4.0f)
            path.horizontalLineToRelative(13.0f)
            path.verticalLineTo(5.0f)
            path.horizontalLineTo(8.0f)
            path.close()
            `ImageVector$Builder`.`addPath_oIyEayM$default`(builder, path.list, fill)
            listFilled = builder.build()
            DBUtil._viewList = listFilled
        }
        val listIcons = Pair(listOutlined, listFilled)

        var settingsOutlined = `Options$Companion`._settings
        if (settingsOutlined == null) {
            val builder = `ImageVector$Builder`("Outlined.Settings", false)
            val fill = SolidColor(Color.Black)
            val path = PrioritySet(1)
            path.moveTo(19.43f, 12.98f)
            path.curveToRelative(0.04f, -0.32f, 0.07f, -0.64f, 0.07f, -0.98f)
            path.curveToRelative(0.0f, -0.34f, -0.03f, -0.66f, -0.07f, -0.98f)
            path.lineToRelative(2.11f, -1.65f)
            path.curveToRelative(0.19f, -0.15f, 0.24f, -0.42f, 0.12f, -0.64f)
            path.lineToRelative(-2.0f, -3.46f)
            path.curveToRelative(-0.09f, -0.16f, -0.26f, -0.25f, -0.44f, -0.25f)
            path.curveToRelative(-0.06f, 0.0f, -0.12f, 0.01f, -0.17f, 0.03f)
            path.lineToRelative(-2.49f, 1.0f)
            path.curveToRelative(-0.52f, -0.4f, -1.08f, -0.73f, -1.69f, -0.98f)
            path.lineToRelative(-0.38f, -2.65f)
            path.curveTo(14.46f, 2.18f, 14.25f, 2.0f, 14.0f, 2.0f)
            path.horizontalLineToRelative(-4.0f)
            path.curveToRelative(-0.25f, 0.0f, -0.46f, 0.18f, -0.49f, 0.42f)
            path.lineToRelative(-0.38f, 2.65f)
            path.curveToRelative(-0.61f, 0.25f, -1.17f, 0.59f, -1.69f, 0.98f)
            path.lineToRelative(-2.49f, -1.0f)
            path.curveToRelative(-0.06f, -0.02f, -0.12f, -0.03f, -0.18f, -0.03f)
            path.curveToRelative(-0.17f, 0.0f, -0.34f, 0.09f, -0.43f, 0.25f)
            path.lineToRelative(-2.0f, 3.46f)
            path.curveToRelative(-0.13f, 0.22f, -0.07f, 0.49f, 0.12f, 0.64f)
            path.lineToRelative(2.11f, 1.65f)
            path.curveToRelative(-0.04f, 0.32f, -0.07f, 0.65f, -0.07f, 0.98f)
            path.curveToRelative(0.0f, 0.33f, 0.03f, 0.66f, 0.07f, 0.98f)
            path.lineToRelative(-2.11f, 1.65f)
            path.curveToRelative(-0.19f, 0.15f, -0.24f, 0.42f, -0.12f, 0.64f)
            path.lineToRelative(2.0f, 3.46f)
            path.curveToRelative(0.09f, 0.16f, 0.26f, 0.25f, 0.44f, 0.25f)
            path.curveToRelative(0.06f, 0.0f, 0.12f, -0.01f, 0.17f, -0.03f)
            path.lineToRelative(2.49f, -1.0f)
            path.curveToRelative(0.52f, 0.4f, 1.08f, 0.73f, 1.69f, 0.98f)
            path.lineToRelative(0.38f, 2.65f)
            path.curveToRelative(0.03f, 0.24f, 0.24f, 0.42f, 0.49f, 0.42f)
            path.horizontalLineToRelative(4.0f)
            path.curveToRelative(0.25f, 0.0f, 0.46f, -0.18f, 0.49f, -0.42f)
            path.lineToRelative(0.38f, -2.65f)
            path.curveToRelative(0.61f, -0.25f, 1.17f, -0.59f, 1.69f, -0.98f)
            path.lineToRelative(2.49f, 1.0f)
            path.curveToRelative(0.06f, 0.02f, 0.12f, 0.03f, 0.18f, 0.03f)
            path.curveToRelative(0.17f, 0.0f, 0.34f, -0.09f, 0.43f, -0.25f)
            path.lineToRelative(2.0f, -3.46f)
            path.curveToRelative(0.12f, -0.22f, 0.07f, -0.49f, -0.12f, -0.64f)
            path.lineToRelative(-2.11f, -1.65f)
            path.close()
            path.moveTo(17.45f, 11.27f)
            path.curveToRelative(0.04f, 0.31f, 0.05f, 0.52f, 0.05f, 0.73f)
            path.curveToRelative(0.0f, 0.21f, -0.02f, 0.43f, -0.05f, 0.73f)
            path.lineToRelative(-0.14f, 1.13f)
            path.lineToRelative(0.89f, 0.7f)
            path.lineToRelative(1.08f, 0.84f)
            path.lineToRelative(-0.7f, 1.21f)
            path.lineToRelative(-1.27f, -0.51f)
            path.lineToRelative(-1.04f, -0.42f)
            path.lineToRelative(-0.9f, 0.68f)
            path.curveToRelative(-0.43f, 0.32f, -0.84f, 0.56f, -1.25f, 0.73f)
            path.lineToRelative(-1.06f, 0.43f)
            path.lineToRelative(-0.16f, 1.13f)
            path.lineToRelative(-0.2f, 1.35f)
            path.horizontalLineToRelative(-1.4f)
            path.lineToRelative(-0.19f, -1.35f)
            path.lineToRelative(-0.16f, -1.13f)
            path.lineToRelative(-1.06f, -0.43f)
            path.curveToRelative(-0.43f, -0.18f, -0.83f, -0.41f, -1.23f, -0.71f)
            path.lineToRelative(-0.91f, -0.7f)
            path.lineToRelative(-1.06f, 0.43f)
            path.lineToRelative(-1.27f, 0.51f)
            path.lineToRelative(-0.7f, -1.21f)
            path.lineToRelative(1.08f, -0.84f)
            path.lineToRelative(0.89f, -0.7f)
            path.lineToRelative(-0.14f, -1.13f)
            path.curveToRelative(-0.03f, -0.31f, -0.05f, -0.54f, -0.05f, -0.74f)
            path.reflectiveCurveToRelative(0.02f, -0.43f, 0.05f, -0.73f)
            path.lineToRelative(0.14f, -1.13f)
            path.lineToRelative(-0.89f, -0.7f)
            path.lineToRelative(-1.08f, -0.84f)
            path.lineToRelative(0.7f, -1.21f)
            path.lineToRelative(1.27f, 0.51f)
            path.lineToRelative(1.04f, 0.42f)
            path.lineToRelative(0.9f, -0.68f)
            path.curveToRelative(0.43f, -0.32f, 0.84f, -0.56f, 1.25f, -0.73f)
            path.lineToRelative(1.06f, -0.43f)
            path.lineToRelative(0.16f, -1.13f)
            path.lineToRelative(0.2f, -1.35f)
            path.horizontalLineToRelative(1.39f)
            path.lineToRelative(0.19f, 1.35f)
            path.lineToRelative(0.16f, 1.13f)
            path.lineToRelative(1.06f, 0.43f)
            path.curveToRelative(0.43f, 0.18f, 0.83f, 0.41f, 1.23f, 0.71f)
            path.lineToRelative(0.91f, 0.7f)
            path.lineToRelative(1.06f, -0.43f)
            path.lineToRelative(1.27f, -0.51f)
            path.lineToRelative(0.7f, 1.21f)
            path.lineToRelative(-1.07f, 0.85f)
            path.lineToRelative(-0.89f, 0.7f)
            path.lineToRelative(0.14f, 1.13f)
            path.close()
            path.moveTo(12.0f, 8.0f)
            path.curveToRelative(-2.21f, 0.0f, -4.0f, 1.79f, -4.0f, 4.0f)
            path.reflectiveCurveToRelative(1.79f, 4.0f, 4.0f, 4.0f)
            path.reflectiveCurveToRelative(4.0f, -1.79f, 4.0f, -4.0f)
            path.reflectiveCurveToRelative(-1.79f, -4.0f, -4.0f, -4.0f)
            path.close()
            path.moveTo(12.0f, 14.0f)
            path.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f)
            path.reflectiveCurveToRelative(0.9f, -2.0f, 2.0f, -2.0f)
            path.reflectiveCurveToRelative(2.0f, 0.9f, 2.0f, 2.0f)
            path.reflectiveCurveToRelative(-0.9f, 2.0f, -2.0f, 2.0f)
            path.close()
            `ImageVector$Builder`.`addPath_oIyEayM$default`(builder, path.list, fill)
            settingsOutlined = builder.build()
            `Options$Companion`._settings = settingsOutlined
        }
        var settingsFilled = `Headers$Companion`._settings
        if (settingsFilled == null) {
            val builder = `ImageVector$Builder`("Filled.Settings", false)
            val fill = SolidColor(Color.Black)
            val path = PrioritySet(1)
            path.moveTo(19.14f, 12.94f)
            path.curveToRelative(0.04f, -0.3f, 0.06f, -0.61f, 0.06f, -0.94f)
            path.curveToRelative(0.0f, -0.32f, -0.02f, -0.64f, -0.07f, -0.94f)
            path.lineToRelative(2.03f, -1.58f)
            path.curveToRelative(0.18f, -0.14f, 0.23f, -0.41f, 0.12f, -0.61f)
            path.lineToRelative(-1.92f, -3.32f)
            path.curveToRelative(-0.12f, -0.22f, -0.37f, -0.29f, -0.59f, -0.22f)
            path.lineToRelative(-2.39f, 0.96f)
            path.curveToRelative(-0.5f, -0.38f, -1.03f, -0.7f, -1.62f, -0.94f)
            path.lineTo(14.4f, 2.81f)
            path.curveToRelative(-0.04f, -0.24f, -0.24f, -0.41f, -0.48f, -0.41f)
            path.horizontalLineToRelative(-3.84f)
            path.curveToRelative(-0.24f, 0.0f, -0.43f, 0.17f, -0.47f, 0.41f)
            path.lineTo(9.25f, 5.35f)
            path.curveTo(8.66f, 5.59f, 8.12f, 5.92f, 7.63f, 6.29f)
            path.lineTo(5.24f, 5.33f)
            path.curveToRelative(-0.22f, -0.08f, -0.47f, 0.0f, -0.59f, 0.22f)
            path.lineTo(2.74f, 8.87f)
            path.curveTo(2.62f, 9.08f, 2.66f, 9.34f, 2.86f, 9.48f)
            path.lineToRelative(2.03f, 1.58f)
            path.curveTo(4.84f, 11.36f, 4.8f, 11.69f, 4.8f, 12.0f)
            path.reflectiveCurveToRelative(0.02f, 0.64f, 0.07f, 0.94f)
            path.lineToRelative(-2.03f, 1.58f)
            path.curveToRelative(-0.18f, 0.14f, -0.23f, 0.41f, -0.12f, 0.61f)
            path.lineToRelative(1.92f, 3.32f)
            path.curveToRelative(0.12f, 0.22f, 0.37f, 0.29f, 0.59f, 0.22f)
            path.lineToRelative(2.39f, -0.96f)
            path.curveToRelative(0.5f, 0.38f, 1.03f, 0.7f, 1.62f, 0.94f)
            path.lineToRelative(0.36f, 2.54f)
            path.curveToRelative(0.05f, 0.24f, 0.24f, 0.41f, 0.48f, 0.41f)
            path.horizontalLineToRelative(3.84f)
            path.curveToRelative(0.24f, 0.0f, 0.44f, -0.17f, 0.47f, -0.41f)
            path.lineToRelative(0.36f, -2.54f)
            path.curveToRelative(0.59f, -0.24f, 1.13f, -0.56f, 1.62f, -0.94f)
            path.lineToRelative(2.39f, 0.96f)
            path.curveToRelative(0.22f, 0.08f, 0.47f, 0.0f, 0.59f, -0.22f)
            path.lineToRelative(1.92f, -3.32f)
            path.curveToRelative(0.12f, -0.22f, 0.07f, -0.47f, -0.12f, -0.61f)
            path.lineTo(19.14f, 12.94f)
            path.close()
            path.moveTo(12.0f, 15.6f)
            path.curveToRelative(-1.98f, 0.0f, -3.6f, -1.62f, -3.6f, -3.6f)
            path.reflectiveCurveToRelative(1.62f, -3.6f, 3.6f, -3.6f)
            path.reflectiveCurveToRelative(3.6f, 1.62f, 3.6f, 3.6f)
            path.reflectiveCurveTo(13.98f, 15.6f, 12.0f, 15.6f)
            path.close()
            `ImageVector$Builder`.`addPath_oIyEayM$default`(builder, path.list, fill)
            settingsFilled = builder.build()
            `Headers$Companion`._settings = settingsFilled
        }
        val icons = listOf(micIcons, listIcons, Pair(settingsOutlined, settingsFilled))

        // No bottom insets while the banner is shown below the navigation bar
        impl.startReplaceableGroup(376185109)
        // Reading bannerAdLoaded here subscribes this scope, so the insets switch as soon as the
        // banner reports it has loaded. The replaceable group is needed because only the else
        // branch calls a composable.
        val insets: WindowInsets = if (bannerAdLoaded.value && activity.settings.adsEnabled) {
            FixedIntInsets()
        } else {
            // Without the banner, the bar takes the default navigation bar insets and pads itself
            // clear of the system navigation bar.
            NavigationBarDefaults.getWindowInsets(impl)
        }
        impl.end(false)
        // All bar parameters keep their defaults except the insets. The item content is a keyed
        // composable lambda, so it can recompose on its own when the selected tab changes.
        NavigationBarKt.NavigationBar_HsRjFd4(
            null,
            0L,
            0L,
            0.0f,
            insets,
            ThreadMap_jvmKt.composableLambda(
                impl,
                520060706,
                `MainActivity$onCreate$1$1$2$2`(titleIds, selectedTab, navController, icons, routes)
            ),
            impl,
            196608
        )
        // The banner is composed only when both the allowed flag and the ads-enabled state are
        // true. Reading both states makes this part recompose when either one changes.
        impl.startReplaceableGroup(376235351)
        if (activity.bannerAdAllowed.value && activity.settings.adsEnabledState.value) {
            // The banner receives the shared loaded state, and it is the one that updates it. That
            // in turn drives the insets choice above.
            activity.YandexBanner(darkTheme, bannerAdLoaded, impl, 512)
        }
        // This closes the column's node and groups. It must stay after the banner so the banner
        // remains the column's last child.
        `CoroutineAdapterKt$$ExternalSyntheticLambda0`.m(impl, false, false, true, false)
        impl.end(false)
    }
}
