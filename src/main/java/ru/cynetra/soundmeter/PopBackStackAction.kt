/*
 * When invoked, pops the top entry off the receiver's navigation back stack.
 */
package ru.cynetra.soundmeter

import androidx.navigation.NavHostController

class PopBackStackAction : () -> Unit {
    private val kind: Int
    private val receiver: Any?

    constructor(flags: Int, kind: Int, owner: Class<*>, receiver: Any?, name: String, signature: String) {
        this.kind = kind
        this.receiver = receiver
    }

    /**
     * Every kind takes the same step, and receiver must be a NavHostController or the cast throws.
     */
    override fun invoke() {
        when (kind) {
            0 -> (receiver as NavHostController).popBackStack()
            1 -> (receiver as NavHostController).popBackStack()
            2 -> (receiver as NavHostController).popBackStack()
            else -> (receiver as NavHostController).popBackStack()
        }
    }
}
