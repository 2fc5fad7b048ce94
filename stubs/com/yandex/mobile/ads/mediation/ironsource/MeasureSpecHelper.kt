// Stand-in for the IronSource mediation adapter's MeasureSpecHelper (SDK-internal): turns each bounded
// measure spec (AT_MOST or EXACTLY) into an EXACTLY spec of the same size, so the banner container
// takes all the room it is offered; an UNSPECIFIED spec passes through unchanged.
package com.yandex.mobile.ads.mediation.ironsource

import android.view.View.MeasureSpec

internal class MeasureSpecHelper {

    /** The measure specs to measure with (not pixel sizes). */
    class MeasureSize(val width: Int, val height: Int)

    fun measure(widthMeasureSpec: Int, heightMeasureSpec: Int) =
        MeasureSize(exactly(widthMeasureSpec), exactly(heightMeasureSpec))

    private fun exactly(measureSpec: Int) =
        if (MeasureSpec.getMode(measureSpec) == MeasureSpec.UNSPECIFIED) {
            measureSpec
        } else {
            MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(measureSpec), MeasureSpec.EXACTLY)
        }
}
