// Stand-in for AdMob's RequestConfiguration: the child-directed treatment tag and its builder.
package com.google.android.gms.ads

/**
 * Lacks the library's under-age-of-consent tag, content rating and test device ids.
 */
class RequestConfiguration private constructor(val tagForChildDirectedTreatment: Int) {

    fun toBuilder(): Builder = Builder().setTagForChildDirectedTreatment(tagForChildDirectedTreatment)

    class Builder {
        private var tagForChildDirectedTreatment = TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED

        fun setTagForChildDirectedTreatment(tagForChildDirectedTreatment: Int): Builder = apply {
            this.tagForChildDirectedTreatment = tagForChildDirectedTreatment
        }

        fun build() = RequestConfiguration(tagForChildDirectedTreatment)
    }

    companion object {
        const val TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED = -1
        const val TAG_FOR_CHILD_DIRECTED_TREATMENT_FALSE = 0
        const val TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE = 1
    }
}
