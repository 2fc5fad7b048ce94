/*
 * Frame layout that holds an ironSource banner and passes its measure specs through a
 * MeasureSpecHelper before normal measurement.
 */
package com.yandex.mobile.ads.mediation.ironsource

import android.annotation.SuppressLint
import android.content.Context
import android.widget.FrameLayout

/**
 * With only a Context constructor, this view cannot be inflated from XML and must be created in
 * code.
 */
@SuppressLint("ViewConstructor")
internal class IronSourceBannerContainer(context: Context) : FrameLayout(context) {

    private val sizeHelper = MeasureSpecHelper()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Both incoming specs are replaced by the helper's result, so the layout and its children
        // measure against the adjusted sizes.
        val measureSize = sizeHelper.measure(widthMeasureSpec, heightMeasureSpec)
        super.onMeasure(measureSize.width, measureSize.height)
    }
}
