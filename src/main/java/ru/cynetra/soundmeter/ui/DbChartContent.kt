/*
 * Draws a scrolling line chart of the values published through a CartesianChartModelProducer.
 * dbChart gathers the inputs that need composition context: the theme's primary color, a
 * remembered DurationFormatter and a scroll state. Inside ProvideVicoTheme it then builds a
 * DbChartContent and calls it at once. DbChartContent only carries these values and wires them
 * into a single-line chart, so whatever the producer publishes is what gets drawn, and the scroll
 * state decides which part is visible.
 */
package ru.cynetra.soundmeter.ui

import androidx.compose.runtime.Composable
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.patrykandpatrick.vico.compose.cartesian.CartesianChartHost
import com.patrykandpatrick.vico.compose.cartesian.VicoScrollState
import com.patrykandpatrick.vico.compose.cartesian.axis.rememberBottomAxis
import com.patrykandpatrick.vico.compose.cartesian.axis.rememberStartAxis
import com.patrykandpatrick.vico.compose.cartesian.layer.rememberLine
import com.patrykandpatrick.vico.compose.cartesian.layer.rememberLineCartesianLayer
import com.patrykandpatrick.vico.compose.cartesian.rememberCartesianChart
import com.patrykandpatrick.vico.compose.cartesian.rememberVicoScrollState
import com.patrykandpatrick.vico.compose.cartesian.rememberVicoZoomState
import com.patrykandpatrick.vico.compose.common.ProvideVicoTheme
import com.patrykandpatrick.vico.compose.common.VicoTheme
import com.patrykandpatrick.vico.core.cartesian.AutoScrollCondition
import com.patrykandpatrick.vico.core.cartesian.Scroll
import com.patrykandpatrick.vico.core.cartesian.axis.HorizontalAxis
import com.patrykandpatrick.vico.core.cartesian.axis.VerticalAxis
import com.patrykandpatrick.vico.core.cartesian.data.AxisValueOverrider
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer
import com.patrykandpatrick.vico.core.cartesian.layer.LineCartesianLayer
import com.patrykandpatrick.vico.core.cartesian.layer.LineCartesianLayer.LineProvider
import com.patrykandpatrick.vico.core.common.Fill

/**
 * A fresh instance is made on every recomposition of dbChart, so it keeps no state of its own;
 * anything that must survive lives in the remember calls inside invoke, which belong to the
 * caller's composition.
 */
private class DbChartContent(val curveColor: Color, val timeFormatter: DurationFormatter, val modelProducer: CartesianChartModelProducer, val scrollState: VicoScrollState, val modifier: Modifier) {
    /**
     * Builds the chart from the fields; start-axis labels fall every 10 units of the y value, so
     * for example a 0 to 80 range yields nine labels 0, 10, …, 80.
     */
    @Composable
    operator fun invoke() {
        // Zoom is off, so the chart keeps a fixed scale and only scrollState moves the view.
        // The x values are milliseconds: getXStep of 1000.0 gives one second per point spacing, and
        // timeFormatter turns them into bottom-axis labels.
        CartesianChartHost(
            rememberCartesianChart(
                layers = arrayOf(
                    rememberLineCartesianLayer(
                        lineProvider = LineProvider.series(
                            rememberLine(
                                fill = remember { LineCartesianLayer.LineFill.single(Fill(curveColor.toArgb())) },
                            )
                        ),
                        axisValueOverrider = remember {
                            // Leaves the y-axis range to the library's automatic choice based on
                            // the model's values.
                            AxisValueOverrider.auto()
                        },
                    ),
                ),
                startAxis = rememberStartAxis(itemPlacer = remember { VerticalAxis.ItemPlacer.step(step = { 10.0 }) }),
                bottomAxis = rememberBottomAxis(valueFormatter = timeFormatter, itemPlacer = remember { HorizontalAxis.ItemPlacer.default() }),
                getXStep = { 1000.0 }
            ),
            modelProducer = modelProducer,
            modifier = modifier,
            scrollState = scrollState,
            zoomState = rememberVicoZoomState(zoomEnabled = false),
        )
    }
}

/**
 * The live chart of the measured level over time. It starts at the newest point and follows new
 * points as they arrive.
 */
@Composable
fun dbChart(modelProducer: CartesianChartModelProducer, modifier: Modifier, theme: VicoTheme) {
    // Taken from the MaterialTheme in scope, this colors the line fill.
    val curveColor = MaterialTheme.colorScheme.primary
    // Remembered so recompositions reuse one formatter instance instead of handing the axis a new
    // one each time.
    val timeFormatter = remember { DurationFormatter() }
    // Created here rather than in DbChartContent, so the scroll position persists in dbChart's
    // composition across recompositions.
    val scrollState = rememberVicoScrollState(
        initialScroll = Scroll.Absolute.End,
        autoScrollCondition = AutoScrollCondition.OnModelSizeIncreased,
    )
    ProvideVicoTheme(theme) {
        // The trailing () invokes the new instance immediately, composing the chart within the
        // theme provided above.
        DbChartContent(curveColor, timeFormatter, modelProducer, scrollState, modifier)()
    }
}
