/*
 * Paints the gauge face onto a Canvas: a circle filled with a gradient, a thin upper arc, and tick
 * marks with labels for 0 to 120. The class is itself a DrawScope function, so an instance can be
 * passed to Canvas as its draw block. It walks the angles from 270 down to 90 and turns each into
 * a scale value. pointOnCircle places the ticks and the label anchors, and lastValue stops a value
 * from being drawn twice.
 */
package ru.cynetra.soundmeter.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import java.text.NumberFormat
import java.util.Locale

/**
 * Draws a half-circle scale from 0 to 120. Even values get small ticks, multiples of 10 get medium
 * ticks, and multiples of 20 get long, labelled ticks.
 */
class GaugeScale(
    private val strokeDp: Dp,
    private val colorValue: Color,
    private val textMeasurer: TextMeasurer,
    private val textColor: Color
) : Function1<DrawScope, Unit> {
    /**
     * Canvas calls this with its DrawScope, and the local extension lets the drawing code use size
     * and toPx as members of that scope.
     */
    override fun invoke(gauge: DrawScope) {
        val measurer = textMeasurer
        fun DrawScope.drawGauge() {
            val height = size.height
            val width = size.width
            val strokePx = strokeDp.toPx()
            // A square as wide as the canvas, so the gradient circle's diameter equals the width.
            val outerSize = Size(width, width)
            // The inner arc is inset by one stroke on each side, so its diameter is the width
            // minus two strokes.
            val innerDiameter = width - 2 * strokePx
            val innerSize = Size(innerDiameter, innerDiameter)

            // Background filled with a gradient that fades out downwards
            drawArc(
                brush = Brush.verticalGradient(listOf(colorValue, colorValue.copy(alpha = 0f))),
                startAngle = 0f, sweepAngle = 360f, useCenter = true, topLeft = Offset.Zero, size = outerSize
            )
            // Compose measures angles clockwise from 3 o'clock, so 180 to 360 traces the upper
            // half.
            drawArc(
                color = Color(0xFFCCCCCC), startAngle = 180f, sweepAngle = 180f, useCenter = true,
                topLeft = Offset(strokePx, strokePx), size = innerSize, style = Stroke(3.dp.toPx())
            )

            // Draw ticks
            val smallTick = 10.dp
            val mediumTick = 15.dp
            val largeTick = 25.dp
            // Locale-aware, so the labels use the device's number formatting.
            val numberFormat = NumberFormat.getNumberInstance(Locale.getDefault())
            // Last value that got a tick, so that no value is drawn twice
            var lastValue = -1

            // 181 angles map onto 121 values, so truncation repeats some values. For example, 270
            // and 269 both give 0, 268 gives 1 and 267 gives 2.
            for (angle in 270 downTo 90) {
                // Angles 270..90 map to values 0..120
                val value = ((angle.toFloat() - 270f) * 120f / -180f + 0f).toInt()

                // Odd values and repeated values get zero length and are not drawn.
                val tickLength = if (lastValue != value) {
                    // The order of the tests matters, because every multiple of 20 is also a
                    // multiple of 10 and of 2, so the widest test must come first. For example, 40
                    // gets a long tick, 30 a medium one, 14 a small one and 7 none.
                    if (value % 20 == 0) largeTick
                    else if (value % 10 == 0) mediumTick
                    else if (value % 2 == 0) smallTick else 0.dp
                } else {
                    0.dp // don't draw over what is already drawn
                }

                if (tickLength > 0.dp) {
                    // Ticks are placed on a circle centred at (width / 2, height).
                    val radius = height - strokePx
                    val centerX = width / 2.0f

                    // Example: at angle 180 the outer point is (width / 2, height - radius), which
                    // is (width / 2, strokePx), the top of the scale. The inner point lies
                    // tickLength closer to the centre, so every tick points inward.
                    val outer = pointOnCircle(angle.toFloat(), radius, centerX, height)
                    val inner = pointOnCircle(angle.toFloat(), radius - tickLength.toPx(), centerX, height)
                    drawLine(
                        color = Color(0xFFCCCCCC), start = outer, end = inner,
                        strokeWidth = 1.5.dp.toPx()
                    )
                    // Only long ticks get labels, so the scale reads 0, 20, 40 and so on up to
                    // 120.
                    if (tickLength == largeTick) {
                        val label = numberFormat.format(value)
                        val labelStyle = TextStyle.Default.copy(
                            color = textColor,
                            fontSize = 20.sp,
                        )
                        // Each label is measured on every draw, and its size drives the offsets
                        // below.
                        val layoutResult = measurer.measure(label, labelStyle)
                        val textSize = layoutResult.size

                        // Place the label inside the scale, depending on which part of the arc it belongs to
                        val labelOffset = if (value == 0) {
                            // At the left end, the label starts one small tick's length to the
                            // right of the tick and is centred on it vertically.
                            Offset(inner.x + smallTick.toPx(), inner.y - textSize.height / 2)
                        } else if ((value >= 1) && (value < 60)) {
                            // On the left half, the tick's inner point is the label's top-left
                            // corner, so the text runs right and down, toward the centre.
                            inner.copy()
                        } else if (value == 60) {
                            // At the top, the label is centred horizontally below the tick.
                            inner.copy(x = inner.x - textSize.width / 2)
                        } else if ((value >= 61) && (value < 120)) {
                            // On the right half, the label's right edge sits at the inner point,
                            // so the text stays inside the arc.
                            inner.copy(x = inner.x - textSize.width)
                        } else if (value == 120) {
                            Offset(inner.x - textSize.width, inner.y - textSize.height / 2)
                        } else {
                            // value always stays within 0 to 120, so this branch is never reached.
                            throw Exception("Impossible value $value")
                        }

                        drawText(layoutResult, topLeft = labelOffset)
                    }
                    // lastValue is updated only after a tick is drawn, so a repeat of that value
                    // right after it is skipped.
                    lastValue = value
                }
            }
        }
        gauge.drawGauge()
    }
}
