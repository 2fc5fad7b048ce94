package ru.cynetra.soundmeter

import android.view.WindowManager
import androidx.compose.foundation.BorderKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ColorSchemeKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderKt
import androidx.compose.material3.TextFieldKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ParcelableSnapshotMutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ThreadMap_jvmKt
import androidx.compose.ui.`Alignment$Companion`
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusTraversalKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.`ComposeUiNode$Companion`
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.fragment.app.`Fragment$$ExternalSyntheticOutline0`
import androidx.privacysandbox.ads.adservices.java.internal.`CoroutineAdapterKt$$ExternalSyntheticLambda0`
import androidx.startup.StartupException
import androidx.work.impl.`WorkDatabase$1`

import com.google.accompanist.permissions.MutablePermissionState
import com.google.accompanist.permissions.PermissionStatus
import com.ironsource.sdk.controller.`v$$ExternalSyntheticLambda2`

import kotlin.jvm.internal.Ref

import okhttp3.`Headers$Companion`

import okio.Okio
import okio.Utf8

import ru.cynetra.soundmeter.ui.`MainScreenKt$MainScreen$1$2$$ExternalSyntheticLambda0`
import ru.cynetra.soundmeter.ui.dialogs.`CalibrationDialogKt$CalibrationDialog$3$1$3`
import ru.cynetra.soundmeter.ui.dialogs.`ComposableSingletons$RenameDialogKt`
import ru.cynetra.soundmeter.ui.theme.ThemeKt
import ru.cynetra.soundmeter.viewmodel.CalibrationViewModel
import ru.cynetra.soundmeter.viewmodel.RenameViewModel

/**
 * One Function2 carries four composable bodies, and classId picks which one runs. first, second
 * and third hold captured values whose types depend on classId, so a value of the wrong type fails
 * with ClassCastException at the cast in that branch.
 */
class MainActivityOnCreateLambda(
    val classId: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?
) : Function2<Any?, Any?, Any?> {
    /**
     * p1 is the composer and p2 holds the changed flags as an Int. Every branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (classId) {
            0 -> {
                val composer = p1 as ComposerImpl
                val changed = (p2 as Number).toInt()
                val activity = first as MainActivity

                // When the caller reports that nothing changed and the composer allows skipping,
                // the previous output is kept and nothing below runs. That includes the window
                // flag update.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // This reads the state during composition, so toggling keepScreenOnState
                    // recomposes this body and adds or clears the window flag again.
                    if (activity.model.keepScreenOnState.value as Boolean) {
                        activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                    } else {
                        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                    }
                    val nightTheme = activity.model.nightTheme.value as NightTheme?
                    composer.startReplaceableGroup(-606240540)
                    // Only the three enum values are accepted here, and a null theme ends in a
                    // StartupException.
                    val darkTheme = when (nightTheme) {
                        // Only AUTO follows the system setting, and it recomposes when that
                        // setting changes.
                        NightTheme.AUTO -> BorderKt.isSystemInDarkTheme(composer)
                        NightTheme.DISABLED -> false
                        NightTheme.ENABLED -> true
                        else -> throw StartupException(0)
                    }
                    composer.end(false)
                    ThemeKt.AppTheme(
                        darkTheme,
                        activity.model.useDynamicColors.value as Boolean,
                        ThreadMap_jvmKt.composableLambda(
                            composer,
                            -566505019,
                            `MainActivity$onCreate$1$1`(
                                second as `WorkDatabase$1`,
                                darkTheme,
                                activity,
                                third as ParcelableSnapshotMutableState<*>
                            )
                        ),
                        composer,
                        384
                    )
                }
                return Unit
            }

            1 -> {
                val composer = p1 as ComposerImpl
                val changed = (p2 as Number).toInt()
                // Passed as the changed flags to the materializers below, so their content is not
                // told about any changes.
                val noChanges: Int = 0
                // This is both the LaunchedEffect key and the return value.
                val unit = Unit

                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fillMaxWidth = SizeKt.FillWholeMaxWidth
                    val microphoneState = first as MutablePermissionState
                    val model = second as CalibrationViewModel
                    val timeRef = third as Ref.LongRef

                    // Column that holds the whole calibration content
                    composer.startReplaceableGroup(-483455358)
                    val columnPolicy = ColumnKt.columnMeasurePolicy(
                        Arrangement.Top,
                        `Alignment$Companion`.Start,
                        composer
                    )
                    composer.startReplaceableGroup(-1323940314)
                    val compoundKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalScope()
                    val constructor = `ComposeUiNode$Companion`.Constructor_2
                    // The whole calibration column fills the available width.
                    val columnMaterializer = LayoutKt.modifierMaterializerOf(fillMaxWidth)
                    composer.startReusableNode()
                    // The layout node is created on the first composition and reused on later
                    // ones. The setters below then write policy and locals into whichever node is
                    // current.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = `ComposeUiNode$Companion`.SetMeasurePolicy
                    Updater.set_impl(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = `ComposeUiNode$Companion`.SetResolvedCompositionLocals
                    Updater.set_impl(composer, localMap, setLocals)
                    val setKeyHash = `ComposeUiNode$Companion`.SetCompositeKeyHash
                    // The key hash is written only on insertion or when it differs from the
                    // remembered one, which avoids a redundant write on each recomposition.
                    if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                        `CoroutineAdapterKt$$ExternalSyntheticLambda0`.m(
                            compoundKeyHash,
                            composer,
                            compoundKeyHash,
                            setKeyHash
                        )
                    }
                    `CoroutineAdapterKt$$ExternalSyntheticLambda0`.m(
                        composer,
                        columnMaterializer,
                        composer,
                        noChanges,
                        2058660585
                    )
                    TextKt.Text__4IGK_g(
                        `Headers$Companion`.stringResource(R.string.calibration_title, composer),
                        fillMaxWidth, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 48, 0, 131068
                    )
                    // Any status other than Granted shows the clickable error banner instead of
                    // starting the effect.
                    val granted = microphoneState.status == PermissionStatus.Granted
                    if (!granted) {
                        composer.startReplaceableGroup(1233338502)
                        val shape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(6f)
                        val padding = 8f
                        // Mask 13 leaves start, end and bottom at their defaults, so only the 8
                        // top padding applies.
                        val topPadded = OffsetKt.`padding_qDBjuR0$default`(
                            fillMaxWidth, 0.0f, padding, 0.0f, 0.0f, 13
                        )
                        val localColorScheme = ColorSchemeKt.LocalColorScheme
                        // The order is background, clip, clickable, then inner padding. The click
                        // area and its indication therefore cover the whole rounded banner,
                        // including the 8 padding around the text.
                        val bannerModifier = OffsetKt.padding_VpY3zN4(
                            BorderKt.`clickable_XHw0xAI$default`(
                                ClipKt.clip(
                                    BorderKt.background_bw27NRU(
                                        topPadded,
                                        (composer.consume(localColorScheme) as ColorScheme).errorContainer,
                                        shape
                                    ),
                                    shape
                                ),
                                `MainScreenKt$MainScreen$1$2$$ExternalSyntheticLambda0`(3, model, microphoneState, timeRef)
                            ),
                            padding,
                            padding
                        )
                        val verticalAlignment = `Alignment$Companion`.CenterVertically

                        // Row with the "microphone off" icon and the permission text
                        composer.startReplaceableGroup(693286680)
                        val bannerRowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer)
                        composer.startReplaceableGroup(-1323940314)
                        val bannerKeyHash = composer.compoundKeyHash
                        val bannerLocalMap = composer.currentCompositionLocalScope()
                        val bannerMaterializer = LayoutKt.modifierMaterializerOf(bannerModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        Updater.set_impl(composer, bannerRowPolicy, setMeasurePolicy)
                        Updater.set_impl(composer, bannerLocalMap, setLocals)
                        if (composer.inserting || composer.rememberedValue() != bannerKeyHash) {
                            `CoroutineAdapterKt$$ExternalSyntheticLambda0`.m(
                                bannerKeyHash,
                                composer,
                                bannerKeyHash,
                                setKeyHash
                            )
                        }
                        bannerMaterializer.invoke(SkippableUpdater(composer), composer, noChanges)
                        composer.startReplaceableGroup(2058660585)
                        IconKt.Icon_ww6aTOc(
                            Utf8.getMicOff(),
                            null,
                            OffsetKt.`padding_qDBjuR0$default`(Modifier, 0.0f, 0.0f, 4f, 0.0f, 11),
                            0L,
                            composer,
                            432,
                            8
                        )
                        TextKt.Text__4IGK_g(
                            `Headers$Companion`.stringResource(R.string.calibration_subtitle, composer),
                            null,
                            (composer.consume(localColorScheme) as ColorScheme).onErrorContainer,
                            0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 0, 0, 131066
                        )
                        // This closes the banner row's groups and node. It must stay paired with
                        // the start calls that opened them.
                        `CoroutineAdapterKt$$ExternalSyntheticLambda0`.m(composer, false, true, false, false)
                        composer.end(false)
                    } else {
                        composer.startReplaceableGroup(1234439529)
                        // The key is the constant Unit, so the effect does not restart on
                        // recomposition. It runs again only if the granted branch leaves
                        // composition and comes back.
                        Updater.LaunchedEffect(
                            composer,
                            unit,
                            `CalibrationDialogKt$CalibrationDialog$3$1$3`(model, null)
                        )
                        composer.end(false)
                    }
                    val meterDataState = model.meterData
                    val calibrationOffsetState = model.calibrationOffsetState
                    val meterData = meterDataState.value as MeterData?
                    composer.startReplaceableGroup(-930004016)
                    // A dash is shown until the model has produced its first meter data.
                    val measuredText: String =
                        if (meterData == null) {
                            "–"
                        } else {
                            `Headers$Companion`.stringResource(
                                R.string.calibration_measured_db,
                                arrayOf<Any>(meterData.current),
                                composer
                            )
                        }
                    composer.end(false)
                    val valuesModifier = OffsetKt.`padding_qDBjuR0$default`(
                        OffsetKt.height(Modifier), 0.0f, 18f, 0.0f, 0f, 5
                    )

                    // Row with the measured level and the current offset
                    composer.startReplaceableGroup(693286680)
                    val valuesRowPolicy = RowKt.rowMeasurePolicy(
                        Arrangement.Start,
                        `Alignment$Companion`.Top,
                        composer
                    )
                    composer.startReplaceableGroup(-1323940314)
                    val valuesKeyHash = composer.compoundKeyHash
                    val valuesLocalMap = composer.currentCompositionLocalScope()
                    val valuesMaterializer = LayoutKt.modifierMaterializerOf(valuesModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set_impl(composer, valuesRowPolicy, setMeasurePolicy)
                    Updater.set_impl(composer, valuesLocalMap, setLocals)
                    if (composer.inserting || composer.rememberedValue() != valuesKeyHash) {
                        `CoroutineAdapterKt$$ExternalSyntheticLambda0`.m(
                            valuesKeyHash,
                            composer,
                            valuesKeyHash,
                            setKeyHash
                        )
                    }
                    `CoroutineAdapterKt$$ExternalSyntheticLambda0`.m(
                        composer,
                        valuesMaterializer,
                        composer,
                        noChanges,
                        2058660585
                    )
                    val rowScope = RowScopeInstance.INSTANCE
                    // Both texts get the same weight, so the measured level and the offset split
                    // the row equally, with the divider between them.
                    val measuredModifier = RowScopeInstance.`weight$default`(rowScope, Modifier)
                    val textSize = Okio.getSp(20)
                    val centerAlign = TextAlign(3)
                    val formatArgs = arrayOfNulls<Any>(1)
                    TextKt.Text__4IGK_g(
                        measuredText, measuredModifier, 0L, textSize, null, 0L, centerAlign, 0L, 0, false,
                        0, 0, null, composer, 3072, 0, 130548
                    )
                    // Reading intValue during composition subscribes this body, so moving the
                    // slider updates this text.
                    val offset = calibrationOffsetState.intValue
                    formatArgs[0] = offset
                    val offsetText = `Headers$Companion`.stringResource(2131689625, formatArgs, composer)
                    // Only positive offsets get an explicit "+". A negative value already carries
                    // its minus from formatting, and 0 stays unsigned. For example, 5 shows as "+"
                    // followed by the formatted 5.
                    val signedOffsetText =
                        if (offset > 0) `Fragment$$ExternalSyntheticOutline0`.m("+", offsetText) else offsetText
                    ButtonKt.VerticalDivider_9IZ8Weo(null, 0.0f, 0L, composer, 0)
                    TextKt.Text__4IGK_g(
                        signedOffsetText, RowScopeInstance.`weight$default`(rowScope, Modifier), 0L,
                        Okio.getSp(20), null, 0L, TextAlign(3), 0L, 0, false, 0, 0, null, composer, 3072, 0,
                        130548
                    )
                    // This closes the values row. The column stays open for the slider.
                    `CoroutineAdapterKt$$ExternalSyntheticLambda0`.m(composer, false, true, false, false)

                    // The active part of the track uses the inactive colors of the default scheme
                    val colors = SliderDefaults.colors(composer)
                    var activeTrackColor = SliderDefaults.colors(composer).inactiveTrackColor
                    val baseTickColor = SliderDefaults.colors(composer).inactiveTickColor
                    val unspecified = Color.Unspecified
                    // An Unspecified replacement falls back to the default active color, so the
                    // active track never ends up without a color.
                    if (activeTrackColor == unspecified) {
                        activeTrackColor = colors.activeTrackColor
                    }
                    // The tick color follows the same fallback as the track color.
                    val activeTickColor = if (baseTickColor == unspecified) colors.activeTickColor else baseTickColor
                    val sliderColors = SliderColors(
                        colors.thumbColor,
                        activeTrackColor,
                        activeTickColor,
                        colors.inactiveTrackColor,
                        colors.inactiveTickColor,
                        colors.disabledThumbColor,
                        colors.disabledActiveTrackColor,
                        colors.disabledActiveTickColor,
                        colors.disabledInactiveTrackColor,
                        colors.disabledInactiveTickColor
                    )
                    // The offset is bounded to ±20. The slider shows the int state as a float and
                    // sends changes through the lambda bound to the model.
                    val calibrationOffsetRange = -20.0f..20.0f
                    SliderKt.Slider(
                        calibrationOffsetState.intValue.toFloat(),
                        `v$$ExternalSyntheticLambda2`(model, 4),
                        null,
                        false,
                        calibrationOffsetRange,
                        40,
                        sliderColors,
                        null,
                        composer,
                        196608
                    )
                    // This closes the calibration column opened at the top of this branch.
                    `CoroutineAdapterKt$$ExternalSyntheticLambda0`.m(composer, false, true, false, false)
                }
                return unit
            }

            2 -> {
                val composer = p1 as ComposerImpl
                // Skipping works here as in the other branches: nothing changed and the composer
                // allows it.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val model = first as RenameViewModel
                    val dialogCallback = second as MainActivityOnCreateLambda2
                    val confirmEnabled = third as MutableState<*>
                    // The click handler receives the model, the dialog callback and the confirm
                    // state.
                    ButtonKt.TextButton(
                        `MainScreenKt$MainScreen$1$2$$ExternalSyntheticLambda0`(4, model, dialogCallback, confirmEnabled),
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        `ComposableSingletons$RenameDialogKt`.lambda_1,
                        composer,
                        805306368,
                        510
                    )
                }
                return Unit
            }

            else -> {
                val composer = p1 as ComposerImpl
                // Skipping works the same way as in the other branches.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fillMaxWidth = SizeKt.FillWholeMaxWidth
                    val focusRequester = first as FocusRequester
                    val model = second as RenameViewModel
                    val errorState: State<*> = third as MutableState<*>

                    composer.startReplaceableGroup(-483455358)
                    val columnPolicy = ColumnKt.columnMeasurePolicy(
                        Arrangement.Top,
                        `Alignment$Companion`.Start,
                        composer
                    )
                    composer.startReplaceableGroup(-1323940314)
                    val compoundKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalScope()
                    val constructor = `ComposeUiNode$Companion`.Constructor_2
                    val columnMaterializer = LayoutKt.modifierMaterializerOf(fillMaxWidth)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set_impl(composer, columnPolicy, `ComposeUiNode$Companion`.SetMeasurePolicy)
                    Updater.set_impl(composer, localMap, `ComposeUiNode$Companion`.SetResolvedCompositionLocals)
                    val setKeyHash = `ComposeUiNode$Companion`.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                        `CoroutineAdapterKt$$ExternalSyntheticLambda0`.m(
                            compoundKeyHash,
                            composer,
                            compoundKeyHash,
                            setKeyHash
                        )
                    }
                    // This applies the column's modifier materializer and opens the content group
                    // that the closing call at the end balances.
                    `CoroutineAdapterKt$$ExternalSyntheticLambda0`.m(
                        0,
                        columnMaterializer,
                        SkippableUpdater(composer),
                        composer,
                        2058660585
                    )
                    val lambda5 = `ComposableSingletons$RenameDialogKt`.lambda_5
                    val lambda6 = `ComposableSingletons$RenameDialogKt`.lambda_6
                    // Both slots are only filled while the entered name is invalid
                    val lambda5IfError = if (!(errorState.value as Boolean)) null else lambda5
                    val lambda6IfError = if (!(errorState.value as Boolean)) null else lambda6
                    // The same errorState value drives both the optional slots and the field's
                    // error flag. A single state change therefore updates all three together.
                    val isError = errorState.value as Boolean
                    // The focus requester is attached to the field so it can be focused without a
                    // touch.
                    val fieldModifier = FocusTraversalKt.focusRequester(fillMaxWidth, focusRequester)
                    TextFieldKt.TextField(
                        model.textFieldValue.value as TextFieldValue,
                        MainActivityOnCreateLambda3(2, model, errorState),
                        fieldModifier,
                        false,
                        null,
                        lambda6IfError,
                        lambda5IfError,
                        isError,
                        null,
                        null,
                        null,
                        1,
                        0,
                        null,
                        null,
                        null,
                        composer,
                        0
                    )
                    // This closes the rename column and its node.
                    `CoroutineAdapterKt$$ExternalSyntheticLambda0`.m(composer, false, true, false, false)
                }
                return Unit
            }
        }
    }
}
