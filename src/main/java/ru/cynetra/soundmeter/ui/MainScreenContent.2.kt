package ru.cynetra.soundmeter.ui

import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.TextButton
import androidx.compose.material3.centerAlignedTopAppBarColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.room.util.DBUtil
import com.patrykandpatrick.vico.compose.cartesian.CartesianChartHost
import com.patrykandpatrick.vico.core.cartesian.axis.DefaultHorizontalAxisItemPlacer
import com.patrykandpatrick.vico.core.cartesian.axis.DefaultVerticalAxisItemPlacer
import com.patrykandpatrick.vico.core.cartesian.axis.VerticalAxis
import com.patrykandpatrick.vico.core.cartesian.data.AxisValueOverrider
import com.patrykandpatrick.vico.core.cartesian.layer.LineCartesianLayer
import com.patrykandpatrick.vico.core.cartesian.layer.LineCartesianLayer.LineProvider.Companion.Series
import com.patrykandpatrick.vico.core.cartesian.layer.SingleLineFill
import com.patrykandpatrick.vico.core.common.Fill
import com.yandex.div.internal.parser.`JsonParsers$$ExternalSyntheticLambda3`
import kotlin.Unit
import kotlin.math.MathKt
import kotlin.random.RandomKt
import kotlin.time.DurationKt
import okhttp3.Headers
import okhttp3.MediaType
import ru.cynetra.soundmeter.MainActivityOnCreateLambda
import ru.cynetra.soundmeter.ui.dialogs.CalibrationDialogLambda1
import ru.cynetra.soundmeter.ui.dialogs.ComposableSingletonsCalibrationDialog
import ru.cynetra.soundmeter.ui.dialogs.ComposableSingletonsDeleteAllDialog
import ru.cynetra.soundmeter.ui.dialogs.FeedbackDialogLambda5
import ru.cynetra.soundmeter.viewmodel.CalibrationViewModel
import ru.cynetra.soundmeter.viewmodel.MainScreenViewModel
import ru.cynetra.soundmeter.viewmodel.SavedScreenViewModel

class MainScreenContent(
    val classId: Int,
    val model: Any?,
    val context: Any?
) : Function2<Any?, Any?, Any> {
    /**
     * classId 1 draws the chart. The formatter is stored in the context slot, and branch 1 casts
     * it back to DurationFormatter.
     */
    constructor(formatter: DurationFormatter, model: MainScreenViewModel) : this(1, model, formatter)
    /**
     * classId 0 draws the top app bar with the save action.
     */
    constructor(viewModel: MainScreenViewModel, context: Context) : this(0, viewModel, context)

    // Several merged composable bodies; classId selects which one runs.
    override fun invoke(recomposer: Any?, changed: Any?): Any {
        when (classId) {
            0 -> {
                recomposer as ComposerImpl
                // The body runs unless the masked flags equal exactly 2 while the composer is
                // skipping. The same test guards every branch in this class.
                if (((changed as Number).toInt() and 0xb) != 2 || !recomposer.skipping) {
                    val c = centerAlignedTopAppBarColors(recomposer)
                    val scrolledContainerColor = c.scrolledContainerColor
                    // The colors are the centered app bar defaults, with the scrolled container
                    // color set explicitly from the same defaults.
                    val topAppBarColors = centerAlignedTopAppBarColors(recomposer).copy(
                        scrolledContainerColor = scrolledContainerColor
                    )
                    CenterAlignedTopAppBar(
                        composableLambda(
                            recomposer,
                            -1191139905,
                            MainScreenInner(0)
                        ),
                        null,
                        null,
                        composableLambda(
                            recomposer,
                            506653812,
                            MainScreenSlot(0, model as MainScreenViewModel, context as Context)
                        ),
                        null,
                        topAppBarColors,
                        recomposer,
                        3078,
                        86
                    )
                } else {
                    recomposer.skipToGroupEnd()
                }
            }

            1 -> {
                recomposer as ComposerImpl
                if (((changed as Number).toInt() and 0xb) != 2 || !recomposer.skipping) {
                    // The chart fills the whole area at 30% opacity and is fed dummyData from the
                    // view model rather than live readings.
                    val modifier = Modifier.fillMaxSize().alpha(0.3f)
                    val verticalScrollState = DBUtil.rememberVicoScrollState(recomposer, 6, 30)
                    recomposer.startReplaceableGroup(-1431440676)
                    var value = recomposer.rememberedValue()
                    if (value === Composer.Empty) {
                        // The transparent fill is remembered, so every recomposition passes the
                        // same instance to the line provider.
                        val fill = Fill(Color.Transparent.toArgb(), null)
                        val transparentFill = SingleLineFill(fill)
                        recomposer.updateRememberedValue(transparentFill)
                        value = transparentFill
                    }
                    val lineFill = value as SingleLineFill
                    recomposer.endReplaceableGroup()

                    val lineProvider = MathKt.rememberLine_fbWI9bM(
                        lineFill,
                        recomposer
                    )
                    val series = Series(arrayOf(lineProvider).toList())
                    recomposer.startReplaceableGroup(-1431436013)
                    var value2 = recomposer.rememberedValue()
                    if (value2 === Composer.Empty) {
                        // auto() leaves the axis range to be derived from the data, not fixed
                        // bounds.
                        value2 = AxisValueOverrider.auto()
                        recomposer.updateRememberedValue(value2)
                    }
                    val rangeProvider = value2 as AxisValueOverrider
                    recomposer.endReplaceableGroup()

                    val ranger = MathKt.rememberLineCartesianLayer_EUb7tLY(
                        series,
                        40,
                        rangeProvider,
                        recomposer
                    )
                    // The axis placer is remembered in its own group. Recreating it each pass
                    // would hand the axis a new object on every recomposition.
                    recomposer.startReplaceableGroup(-1431427277)
                    var newFormat = recomposer.rememberedValue()
                    if (newFormat === Composer.Empty) {
                        newFormat =
                            VerticalAxis.ItemPlacer.step(`JsonParsers$$ExternalSyntheticLambda3`(7))
                        recomposer.updateRememberedValue(newFormat)
                    }
                    val startItemPlacer = newFormat as DefaultVerticalAxisItemPlacer
                    recomposer.endReplaceableGroup()

                    val axis = MediaType.Companion.rememberStartAxis_xKBSf_U(
                        startItemPlacer,
                        recomposer
                    )
                    recomposer.startReplaceableGroup(-1431421502)
                    var autoBottomFormat2 = recomposer.rememberedValue()
                    if (autoBottomFormat2 === Composer.Empty) {
                        autoBottomFormat2 = VerticalAxis.ItemPlacer.Companion.`default$default`(
                            6
                        )
                        recomposer.updateRememberedValue(autoBottomFormat2)
                    }
                    val itemPlacer = autoBottomFormat2 as DefaultHorizontalAxisItemPlacer
                    recomposer.endReplaceableGroup()

                    // Bottom-axis labels are produced by the DurationFormatter passed in as
                    // context.
                    val bottomAxis = Headers.Companion.rememberBottomAxis_6qCrX9Q(
                        context as DurationFormatter,
                        itemPlacer,
                        recomposer
                    )
                    // One line layer is used, with the start and bottom axes built above. The
                    // chart is remembered across recompositions through rememberCartesianChart.
                    val chart = DurationKt.rememberCartesianChart(
                        arrayOf<LineCartesianLayer>(ranger),
                        axis,
                        bottomAxis,
                        `JsonParsers$$ExternalSyntheticLambda3`(8),
                        recomposer
                    )
                    CartesianChartHost(
                        chart,
                        (model as MainScreenViewModel).dummyData,
                        modifier,
                        verticalScrollState,
                        RandomKt.rememberVicoZoomState(null, recomposer, 6, 14),
                        recomposer,
                        1806792
                    )

                } else {
                    recomposer.skipToGroupEnd()
                }
            }

            2 -> {
                recomposer as ComposerImpl
                if (((changed as Number).toInt() and 0xb) != 2 || !recomposer.skipping) {
                    // Text button for the calibration dialog. Its click handler gets both the
                    // activity callback and the calibration model.
                    TextButton(CalibrationDialogLambda1(model as MainActivityOnCreateLambda, context as CalibrationViewModel, 1), null, false, null, null, null, null, ComposableSingletonsCalibrationDialog.lambda_2, recomposer, 805306368, 510)
                } else {
                    recomposer.skipToGroupEnd()
                }
            }

            else -> {
                recomposer as ComposerImpl
                if (((changed as Number).toInt() and 0xb) != 2 || !recomposer.skipping) {
                    // Text button for the delete-all dialog. Its click handler gets the
                    // saved-screen model and the activity callback.
                    TextButton(FeedbackDialogLambda5(model as SavedScreenViewModel, context as MainActivityOnCreateLambda, 1), null, false, null, null, null, null, ComposableSingletonsDeleteAllDialog.lambda_1, recomposer, 805306368, 510)
                } else {
                    recomposer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
