/*
 * Maps a numeric menu id to a language code and hands it to
 * MainActivityOnCreateLambda.setLanguage, together with the model and the menu's visibility state.
 * NightThemeLambda covers a second set of languages with its own separate ids.
 */
package ru.cynetra.soundmeter.ui

import androidx.compose.runtime.MutableState
import ru.cynetra.soundmeter.MainActivityOnCreateLambda
import ru.cynetra.soundmeter.viewmodel.SettingsViewModel

class LanguageLambda(
    private val classId: Int,
    private val state: MutableState<Boolean>,
    private val model: SettingsViewModel
) : () -> Unit {

    override fun invoke() {
        MainActivityOnCreateLambda.setLanguage(
            model,
            state,
            when (classId) {
                // Ids 0 through 28 are matched one by one. Any other id, such as the 29 used for
                // LANGUAGE_HI_TEXT or a negative value, falls to else and yields "hi".
                0 -> ""
                1 -> "nl"
                2 -> "az"
                3 -> "nb"
                4 -> "uz"
                5 -> "pl"
                6 -> "pt"
                7 -> "ro"
                8 -> "sk"
                9 -> "sl"
                10 -> "fi"
                11 -> "fr"
                12 -> "sv"
                13 -> "vi"
                14 -> "bs"
                15 -> "tr"
                16 -> "el"
                17 -> "bg"
                18 -> "kk"
                19 -> "ru"
                20 -> "sr"
                21 -> "uk"
                22 -> "hr"
                23 -> "ka"
                24 -> "iw"
                25 -> "ar"
                26 -> "cs"
                27 -> "fa"
                28 -> "ne"
                else -> "hi"
            }
        )
    }
}
