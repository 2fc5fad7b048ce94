/*
 * Bundles several small composables in one class and picks which one to render from classId and
 * from whether model and context are set. Instances made with only an id render fixed texts and
 * icons through slot(). Instances that carry captures run captured(), which casts model and
 * context back to the types its branch expects. The secondary constructors fix those pairs: a
 * formatter and a view model give the placeholder chart (id 1), and a view model and a Context
 * give the top app bar (id 0). The companion holds ready-made plain instances, and DummyChart
 * wires up the chart form under a Vico theme.
 */
package ru.cynetra.soundmeter.ui

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Save
import androidx.compose.material.icons.outlined.WbSunny
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.hilt.navigation.compose.hiltViewModel
import com.patrykandpatrick.vico.compose.cartesian.CartesianChartHost
import com.patrykandpatrick.vico.compose.cartesian.axis.rememberBottomAxis
import com.patrykandpatrick.vico.compose.cartesian.axis.rememberStartAxis
import com.patrykandpatrick.vico.compose.cartesian.layer.rememberLine
import com.patrykandpatrick.vico.compose.cartesian.layer.rememberLineCartesianLayer
import com.patrykandpatrick.vico.compose.cartesian.rememberCartesianChart
import com.patrykandpatrick.vico.compose.cartesian.rememberVicoScrollState
import com.patrykandpatrick.vico.compose.cartesian.rememberVicoZoomState
import com.patrykandpatrick.vico.compose.common.ProvideVicoTheme
import com.patrykandpatrick.vico.compose.common.VicoTheme
import com.patrykandpatrick.vico.core.cartesian.axis.HorizontalAxis
import com.patrykandpatrick.vico.core.cartesian.axis.VerticalAxis
import com.patrykandpatrick.vico.core.cartesian.data.AxisValueOverrider
import com.patrykandpatrick.vico.core.cartesian.layer.LineCartesianLayer
import com.patrykandpatrick.vico.core.cartesian.layer.LineCartesianLayer.LineProvider
import com.patrykandpatrick.vico.core.common.Fill
import ru.cynetra.soundmeter.R
import ru.cynetra.soundmeter.ui.dialogs.CalibrationDialogLambda
import ru.cynetra.soundmeter.ui.dialogs.DialogDismissAction
import ru.cynetra.soundmeter.viewmodel.CalibrationViewModel
import ru.cynetra.soundmeter.viewmodel.MainScreenViewModel
import ru.cynetra.soundmeter.viewmodel.SavedScreenViewModel

// Content slots of the main screen, selected by id
internal class MainScreenContent(
    val classId: Int,
    val model: Any?,
    val context: Any?
) {
    /**
     * A slot without captures: the titles, labels and icons below.
     */
    constructor(classId: Int) : this(classId, null, null)
    /**
     * Stores the formatter in context, and the chart branch casts it back to DurationFormatter for
     * the bottom axis.
     */
    constructor(formatter: DurationFormatter, model: MainScreenViewModel) : this(1, model, formatter)
    /**
     * Id 0 with captures is the top app bar, and the Context is passed on to its actions.
     */
    constructor(viewModel: MainScreenViewModel, context: Context) : this(0, viewModel, context)

    // Slots built with captures run the captured bodies; the others are the plain slots.
    @Composable
    operator fun invoke() = if (model == null && context == null) slot() else captured()

    /**
     * Ids 1 to 4 and 8 show fixed language names that do not change with locale, 5 and 7 show
     * resource strings, 6 and 9 show icons, and any id outside 0..9 shows the app title.
     */
    @Composable
    private fun slot() = when (classId) {
        // Single line with ellipsis, because this slot is the top bar title, where a long
        // translation would otherwise wrap.
        0    -> Text(
            text = stringResource(R.string.txt_kpt_scale_indicator),
            modifier = Modifier,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        1 -> Text(text = "🇱🇦  ພາສາລາວ")
        2 -> Text(text = "🇰🇭  ភាសាខ្មែរ")
        3 -> Text(text = "🇰🇷  한국어")
        4 -> Text(text = "🇯🇵  日本語 ")
        5 -> Text(text = stringResource(R.string.txt_settings_select_language_system_default))
        6    -> Icon(imageVector = Icons.Outlined.WbSunny, contentDescription = null)
        7    -> Text(text = stringResource(R.string.txt_settings_enable_auto_ranging_button))
        8  -> Text("🇦🇿  Azərbaycan")
        9    -> Icon(imageVector = Icons.Filled.Save, contentDescription = null)
        else -> Text(
            text = stringResource(R.string.title_komfortio),
            modifier = Modifier,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }

    // Several merged composable bodies; classId selects which one runs.
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun captured() {
        when (classId) {
            0 -> {
                val defaultColors = TopAppBarDefaults.centerAlignedTopAppBarColors()
                val scrolledContainerColor = defaultColors.scrolledContainerColor
                // The colors are the centered app bar defaults, with the container color set to
                // the scrolled container color of the same defaults.
                val topAppBarColors = TopAppBarDefaults.centerAlignedTopAppBarColors().copy(
                    containerColor = scrolledContainerColor
                )
                CenterAlignedTopAppBar(
                    title = { MainScreenContent(0)() },
                    actions = { MainScreenSlot(0, model as MainScreenViewModel, context as Context)(this) },
                    colors = topAppBarColors
                )
            }

            1 -> {
                // The chart is drawn at 30% opacity and sized to fill its box.
                val modifier = Modifier.fillMaxSize().alpha(0.3f)
                val verticalScrollState = rememberVicoScrollState(scrollEnabled = false)
                // The line is filled with a transparent color so only the axes and labels show;
                // remember keeps one fill object across recompositions.
                val lineFill = remember {
                    val fill = Fill(Color.Transparent.toArgb())
                    val transparentFill = LineCartesianLayer.LineFill.single(fill)
                    transparentFill
                }

                val lineProvider = rememberLine(
                    lineFill,
                )
                val series = LineProvider.series(lineProvider)
                val rangeProvider = remember {
                    // Lets the y range follow the data automatically.
                    AxisValueOverrider.auto()
                }

                val lineLayer = rememberLineCartesianLayer(
                    series,
                    axisValueOverrider = rangeProvider
                )
                // Vertical axis labels are placed every 10 units.
                val startItemPlacer = remember { VerticalAxis.ItemPlacer.step(step = { 10.0 }) }

                val axis = rememberStartAxis(
                    itemPlacer = startItemPlacer
                )
                val itemPlacer = remember { HorizontalAxis.ItemPlacer.default() }

                val bottomAxis = rememberBottomAxis(
                    valueFormatter = context as DurationFormatter,
                    itemPlacer = itemPlacer
                )
                val chart = rememberCartesianChart(
                    *arrayOf<LineCartesianLayer>(lineLayer),
                    startAxis = axis,
                    bottomAxis = bottomAxis,
                    getXStep = { 1000.0 }
                )
                // The data come from the view model's dummyData, and scroll and zoom are both off,
                // so the placeholder stays still.
                CartesianChartHost(
                    chart,
                    (model as MainScreenViewModel).dummyData,
                    modifier,
                    verticalScrollState,
                    rememberVicoZoomState(zoomEnabled = false)
                )

            }

            // No secondary constructor produces id 2, so it needs the primary one with a () ->
            // Unit in model and a CalibrationViewModel in context.
            2 -> {
                @Suppress("UNCHECKED_CAST")
                TextButton(CalibrationDialogLambda(1, model as () -> Unit, context as CalibrationViewModel)) { Text(stringResource(R.string.ok_text)) }
            }

            else -> {
                // Here the order is reversed: model holds the SavedScreenViewModel and context
                // holds the lambda.
                @Suppress("UNCHECKED_CAST")
                TextButton(DialogDismissAction(model as SavedScreenViewModel, context as () -> Unit, 1)) { Text(stringResource(R.string.delete)) }
            }
        }
    }

    /**
     * Each constant renders what slot() maps its id to, so THEME_DAY_TEXT (5) shows the
     * system-default language text and LANGUAGE_DEFAULT (7) shows the auto-ranging button text.
     */
    companion object {
        val LANGUAGE_LO = MainScreenContent(classId = 1)
        val LANGUAGE_KM = MainScreenContent(classId = 2)
        val LANGUAGE_KO = MainScreenContent(classId = 3)
        val LANGUAGE_JA = MainScreenContent(classId = 4)
        val THEME_DAY_TEXT = MainScreenContent(classId = 5)
        val THEME_DAY_ICON = MainScreenContent(classId = 6)
        val LANGUAGE_DEFAULT = MainScreenContent(classId = 7)
        val LANGUAGE_AZ = MainScreenContent(classId = 8)
    }
}

/**
 * The placeholder chart shown before the first reading: axes and labels only, over the view
 * model's flat dummy data.
 */
@Composable
fun DummyChart(modifier: Modifier, theme: VicoTheme) {
    // The view model is scoped to the nearest ViewModelStoreOwner, as with hiltViewModel
    // generally.
    val model = hiltViewModel<MainScreenViewModel>()
    // remember keeps one formatter across recompositions, so the axis is not handed a new instance
    // each time.
    val formatter = remember { DurationFormatter() }
    ProvideVicoTheme(theme) {
        Box(modifier) {
            // Builds the id-1 chart slot and renders it at once, inside the provided Vico theme.
            MainScreenContent(formatter, model)()
        }
    }
}
