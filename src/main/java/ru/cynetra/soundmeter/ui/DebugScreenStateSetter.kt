/*
 * Writes a Boolean Compose state when invoked, by classId. Id 1 sets it true, ids 2 and 3 flip it,
 * and 0, 4 and any other id set it false, so each instance serves as a click or dismiss handler.
 */
package ru.cynetra.soundmeter.ui

import androidx.compose.runtime.MutableState

class DebugScreenStateSetter(val state: MutableState<Boolean>, val classId: Int) : () -> Unit {
    override fun invoke() {
        when (classId) {
            0 -> {
                state.value = false
            }

            1 -> {
                state.value = true
            }

            2 -> {
                state.value = !state.value
            }

            3 -> {
                state.value = !state.value
            }

            4 -> {
                state.value = false
            }

            else -> {
                state.value = false
            }
        }
    }
}
