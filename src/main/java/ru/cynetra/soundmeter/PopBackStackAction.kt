package ru.cynetra.soundmeter

import androidx.navigation.NavHostController
import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * Bound reference to popBackStack on the receiver controller. Every kind makes the same call and
 * only tells the call sites apart.
 */
class PopBackStackAction : AdaptedFunctionReference, () -> Unit {
    private val kind: Int

    constructor(flags: Int, kind: Int, owner: Class<*>, receiver: Any?, name: String, signature: String) :
        super(receiver, owner, name, signature, flags) {
        this.kind = kind
    }

    override fun invoke() {
        when (kind) {
            0 -> (receiver as NavHostController).popBackStack()
            1 -> (receiver as NavHostController).popBackStack()
            2 -> (receiver as NavHostController).popBackStack()
            else -> (receiver as NavHostController).popBackStack()
        }
    }
}
