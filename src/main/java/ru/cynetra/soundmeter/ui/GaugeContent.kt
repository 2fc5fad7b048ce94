/*
 * Draws the gauge, a scale plus a needle whose angle follows an animated reading. Calling the
 * instance inside a BoxWithConstraints sizes a 2:1 area from the space available, then emits
 * drawScale and a Canvas of that size. The Canvas builds a six-point needle polygon that pivots at
 * the bottom centre and fills it. Because animValue is read inside the draw block, each new
 * animated value redraws the needle.
 */
package ru.cynetra.soundmeter.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.dp

internal class GaugeContent(
    private val isDarkTheme: Boolean,
    private val animValue: State<Float>
) {

    @Composable
    operator fun invoke(
        scope: BoxWithConstraintsScope,
    ) = with(scope) {
        // Gauge height is limited to 300dp and to the available height
        val maxHeightDp = Math.min(300f, maxHeight.value)
        // Keeps a 2:1 box: maxWidth 400 and maxHeight 500 give maxHeightDp 300 and a 400x200 box;
        // maxWidth 800 and maxHeight 250 give 500x250, since 400 exceeds 250.
        val (actualWidth, actualHeight) = when {
            maxWidth.value / 2f <= maxHeightDp -> Pair(maxWidth.value, maxWidth.value / 2f)
            else -> Pair(maxHeightDp * 2f, maxHeightDp)
        }
        val scaleWidth = 70.dp
        val scaleInset = 20.dp
        // Emitted before the Canvas, so inside the enclosing box the needle is drawn on top of the
        // scale.
        drawScale(
            width = actualWidth.dp,
            height = actualHeight.dp,
            inset = scaleInset,
            isDarkTheme = isDarkTheme
        )

        Canvas(
            modifier = Modifier.size(width = actualWidth.dp, height = actualHeight.dp)
        ) {
            // The needle stops short of the canvas top by the inset plus the width of the scale
            // band.
            val height = size.height - scaleInset.toPx() - scaleWidth.toPx()
            val width  = size.width
            // Values 0..120 are mapped to angles 270..90 degrees
            val angleDegrees = (animValue.value - 0f) * -180f / 120f + 270f
            val path = Path()
            val tipHalfAngle   = 0.2.dp.toPx()
            val tailHalfAngle  = 20.dp.toPx()
            val tailBaseRadius = 5.dp.toPx()
            val centerX = width / 2f

            // --- Geometry: 6 points forming the needle shape ---
            val leftTail      = pointOnCircle(angleDegrees + tailHalfAngle, tailBaseRadius, centerX, size.height)
            // The pivot sits at the bottom centre of the canvas, and every needle point is
            // measured from it.
            val anchor        = Offset(x = centerX, y = size.height)
            val rightTail     = pointOnCircle(angleDegrees - tailHalfAngle, 5.dp.toPx(), centerX, size.height)
            val leftShoulder  = pointOnCircle(angleDegrees - tipHalfAngle, height - 2.dp.toPx(), centerX, size.height)
            val tip           = pointOnCircle(angleDegrees, height, centerX, size.height)
            val rightShoulder = pointOnCircle(angleDegrees + tipHalfAngle, height - 2.dp.toPx(), centerX, size.height)

            // --- Draw filled polygon ---
            path.apply {
                moveTo(leftTail.x,  leftTail.y)
                lineTo(anchor.x, anchor.y)   // apex at pivot
                lineTo(rightTail.x, rightTail.y)
                lineTo(leftShoulder.x, leftShoulder.y)
                lineTo(tip.x, tip.y)
                lineTo(rightShoulder.x, rightShoulder.y)
                close()
            }
            val fillColor = if (isDarkTheme) Color(0xFFA20202) else Color.Red
            drawPath(
                path = path,
                color = fillColor,
                style = Fill
            )
            // A 5dp disc at the pivot, the same radius as the tail base, rounds off the root of
            // the needle.
            drawCircle(
                color = fillColor,
                radius = 5.dp.toPx(),
                center = Offset(x = centerX, y = size.height)
            )
        }
    }
}
