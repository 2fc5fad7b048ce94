package ru.cynetra.soundmeter.ui

import androidx.compose.runtime.MutableState

/**
 * Boolean state setter shared by several callers. Ids 0, 4 and every id above 4 set false, id 1
 * sets true, and ids 2 and 3 flip the value.
 */
class DebugScreenStateSetter(val `f$0`: MutableState<Boolean>, val `$r8$classId`: Int) : () -> Unit {
    override fun invoke() {
        when (`$r8$classId`) {
            0 -> {
                `f$0`.value = false
            }

            1 -> {
                `f$0`.value = true
            }

            2 -> {
                val state = `f$0`
                // The flip reads the current value and then writes its negation. Two flips in a
                // row restore the original.
                state.value = !state.value
            }

            3 -> {
                val state = `f$0`
                state.value = !state.value
            }

            4 -> {
                `f$0`.value = false
            }

            else -> {
                `f$0`.value = false
            }
        }
        return Unit
    }
}
