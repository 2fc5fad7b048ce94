/*
 * Click handler shared by the theme menu and part of the language menu. Ids 0, 21 and any id
 * outside 0..21 pick a NightTheme, while ids 1..20 pick a language code. Theme branches close the
 * menu by clearing the shared state before calling the model. The language branch instead passes
 * that state on to setLanguage.
 */
package ru.cynetra.soundmeter.ui

import androidx.compose.runtime.MutableState
import ru.cynetra.soundmeter.MainActivityOnCreateLambda
import ru.cynetra.soundmeter.NightTheme
import ru.cynetra.soundmeter.viewmodel.SettingsViewModel

// Ids 1..20 select a language, the others set the night theme.
class NightThemeLambda(
    private val classId: Int,
    private val state: MutableState<Boolean>,
    private val model: SettingsViewModel
) : () -> Unit {

    override fun invoke() {
        when (classId) {
            0 -> {
                state.value = false
                model.setNightTheme(NightTheme.AUTO)
            }

            21 -> {
                state.value = false
                model.setNightTheme(NightTheme.ENABLED)
            }

            in 1..20 -> {
                MainActivityOnCreateLambda.setLanguage(
                    model,
                    state,
                    when (classId) {
                        // The inner else is reached only with 20, because the outer range already
                        // limits classId to 1..20.
                        1 -> "bn"
                        2 -> "pa"
                        3 -> "th"
                        4 -> "in"
                        5 -> "lo"
                        6 -> "km"
                        7 -> "ko"
                        8 -> "ja"
                        9 -> "da"
                        10 -> "de"
                        11 -> "et"
                        12 -> "en"
                        13 -> "es"
                        14 -> "fil"
                        15 -> "it"
                        16 -> "jv"
                        17 -> "lv"
                        18 -> "lt"
                        19 -> "hu"
                        else -> "ms"
                    }
                )
            }

            else -> {
                // Every id not caught above, for example 22 from the day item or -1, turns the
                // night theme off.
                state.value = false
                model.setNightTheme(NightTheme.DISABLED)
            }
        }
    }
}
