/*
 * Applies an optional child-directed flag to the Google Mobile Ads global request configuration.
 */
package com.yandex.mobile.ads.mediation.google

import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration

internal object ChildDirectedTreatment {

    fun setChildDirected(isChildDirected: Boolean?) {
        // Null maps to the unspecified tag, so passing null clears any earlier true or false.
        val tag = when (isChildDirected) {
            true -> RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE
            false -> RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_FALSE
            null -> RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED
        }

        // Building from the current configuration keeps its other settings and replaces only the
        // child-directed tag.
        val requestConfiguration = MobileAds.getRequestConfiguration()
            .toBuilder()
            .setTagForChildDirectedTreatment(tag)
            .build()

        MobileAds.setRequestConfiguration(requestConfiguration)
    }
}
