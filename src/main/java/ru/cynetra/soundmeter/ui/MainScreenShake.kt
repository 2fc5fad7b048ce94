/*
 * Vibrates through the view model, then, unless the trigger is zero, swings the shake value
 * between 5 and -5 before settling it at 0.
 */
package ru.cynetra.soundmeter.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableLongState
import ru.cynetra.soundmeter.viewmodel.MainScreenViewModel

internal suspend fun shakeMainScreen(
    model: MainScreenViewModel,
    shake: Animatable<Float, AnimationVector1D>,
    shakeTrigger: MutableLongState,
) {
    model.vibrate()
    if (shakeTrigger.longValue == 0L) {
        return
    }
    // Even steps target 5 and odd steps -5, so the eleventh step ends at 5 and the final call
    // returns it to rest.
    repeat(11) {
        shake.animateTo(if (it % 2 == 0) 5f else -5f, spring(stiffness = 100000f))
    }
    shake.animateTo(0f)
}
