/*
 * Changes a menu's shared visibility state when invoked: classId 0 flips it, and any other classId
 * only hides it.
 */
package ru.cynetra.soundmeter.ui

import androidx.compose.runtime.MutableState

class SavedMenuToggle(
    val isMenuVisible: MutableState<Boolean>,
    val classId: Int
):
    Function0<Unit> {
    override fun invoke() {
        when(classId) {
            0 -> {
                isMenuVisible.value = isMenuVisible.value.not()
            }
            else -> {
                isMenuVisible.value = false
            }
        }
    }
}
