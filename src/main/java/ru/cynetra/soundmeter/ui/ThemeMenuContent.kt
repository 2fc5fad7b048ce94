/*
 * Builds the items of the theme and language menus, each wired to a lambda object picked by a
 * numeric id. Theme items use NightThemeLambda ids 0, 21 and 22. Language items are split over two
 * classes: LanguageLambda with ids 0 to 29 and NightThemeLambda with ids 1 to 20. The same number
 * therefore means a different language depending on the class. Items appear in display order, not
 * id order, and every handler receives the same visibility state so it can close the menu.
 */
package ru.cynetra.soundmeter.ui

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import ru.cynetra.soundmeter.ui.SettingsScreenSingletons.LANGUAGE_AR_TEXT
import ru.cynetra.soundmeter.ui.SettingsScreenSingletons.LANGUAGE_AZ_TEXT
import ru.cynetra.soundmeter.ui.SettingsScreenSingletons.LANGUAGE_BG_TEXT
import ru.cynetra.soundmeter.ui.SettingsScreenSingletons.LANGUAGE_BN_TEXT
import ru.cynetra.soundmeter.ui.SettingsScreenSingletons.LANGUAGE_BS_TEXT
import ru.cynetra.soundmeter.ui.SettingsScreenSingletons.LANGUAGE_CS_TEXT
import ru.cynetra.soundmeter.ui.SettingsScreenSingletons.LANGUAGE_DA_TEXT
import ru.cynetra.soundmeter.ui.SettingsScreenSingletons.LANGUAGE_DEFAULT_TEXT
import ru.cynetra.soundmeter.ui.SettingsScreenSingletons.LANGUAGE_DE_TEXT
import ru.cynetra.soundmeter.ui.SettingsScreenSingletons.LANGUAGE_EL_TEXT
import ru.cynetra.soundmeter.ui.SettingsScreenSingletons.LANGUAGE_EN_TEXT
import ru.cynetra.soundmeter.ui.SettingsScreenSingletons.LANGUAGE_ES_TEXT
import ru.cynetra.soundmeter.ui.SettingsScreenSingletons.LANGUAGE_ET_TEXT
import ru.cynetra.soundmeter.ui.SettingsScreenSingletons.LANGUAGE_FA_TEXT
import ru.cynetra.soundmeter.ui.SettingsScreenSingletons.LANGUAGE_FIL_TEXT
import ru.cynetra.soundmeter.ui.SettingsScreenSingletons.LANGUAGE_FI_TEXT
import ru.cynetra.soundmeter.ui.SettingsScreenSingletons.LANGUAGE_FR_TEXT
import ru.cynetra.soundmeter.ui.SettingsScreenSingletons.LANGUAGE_HI_TEXT
import ru.cynetra.soundmeter.ui.SettingsScreenSingletons.LANGUAGE_HR_TEXT
import ru.cynetra.soundmeter.ui.SettingsScreenSingletons.LANGUAGE_HU_TEXT
import ru.cynetra.soundmeter.ui.SettingsScreenSingletons.LANGUAGE_IN_TEXT
import ru.cynetra.soundmeter.ui.SettingsScreenSingletons.LANGUAGE_IT_TEXT
import ru.cynetra.soundmeter.ui.SettingsScreenSingletons.LANGUAGE_IW_TEXT
import ru.cynetra.soundmeter.ui.SettingsScreenSingletons.LANGUAGE_JA_TEXT
import ru.cynetra.soundmeter.ui.SettingsScreenSingletons.LANGUAGE_JV_TEXT
import ru.cynetra.soundmeter.ui.SettingsScreenSingletons.LANGUAGE_KA_TEXT
import ru.cynetra.soundmeter.ui.SettingsScreenSingletons.LANGUAGE_KK_TEXT
import ru.cynetra.soundmeter.ui.SettingsScreenSingletons.LANGUAGE_KM_TEXT
import ru.cynetra.soundmeter.ui.SettingsScreenSingletons.LANGUAGE_KO_TEXT
import ru.cynetra.soundmeter.ui.SettingsScreenSingletons.LANGUAGE_LO_TEXT
import ru.cynetra.soundmeter.ui.SettingsScreenSingletons.LANGUAGE_LT_TEXT
import ru.cynetra.soundmeter.ui.SettingsScreenSingletons.LANGUAGE_LV_TEXT
import ru.cynetra.soundmeter.ui.SettingsScreenSingletons.LANGUAGE_MS_TEXT
import ru.cynetra.soundmeter.ui.SettingsScreenSingletons.LANGUAGE_NB_TEXT
import ru.cynetra.soundmeter.ui.SettingsScreenSingletons.LANGUAGE_NE_TEXT
import ru.cynetra.soundmeter.ui.SettingsScreenSingletons.LANGUAGE_NL_TEXT
import ru.cynetra.soundmeter.ui.SettingsScreenSingletons.LANGUAGE_PA_TEXT
import ru.cynetra.soundmeter.ui.SettingsScreenSingletons.LANGUAGE_PL_TEXT
import ru.cynetra.soundmeter.ui.SettingsScreenSingletons.LANGUAGE_PT_TEXT
import ru.cynetra.soundmeter.ui.SettingsScreenSingletons.LANGUAGE_RO_TEXT
import ru.cynetra.soundmeter.ui.SettingsScreenSingletons.LANGUAGE_RU_TEXT
import ru.cynetra.soundmeter.ui.SettingsScreenSingletons.LANGUAGE_SK_TEXT
import ru.cynetra.soundmeter.ui.SettingsScreenSingletons.LANGUAGE_SL_TEXT
import ru.cynetra.soundmeter.ui.SettingsScreenSingletons.LANGUAGE_SR_TEXT
import ru.cynetra.soundmeter.ui.SettingsScreenSingletons.LANGUAGE_SV_TEXT
import ru.cynetra.soundmeter.ui.SettingsScreenSingletons.LANGUAGE_TH_TEXT
import ru.cynetra.soundmeter.ui.SettingsScreenSingletons.LANGUAGE_TR_TEXT
import ru.cynetra.soundmeter.ui.SettingsScreenSingletons.LANGUAGE_UK_TEXT
import ru.cynetra.soundmeter.ui.SettingsScreenSingletons.LANGUAGE_UZ_TEXT
import ru.cynetra.soundmeter.ui.SettingsScreenSingletons.LANGUAGE_VI_TEXT
import ru.cynetra.soundmeter.ui.SettingsScreenSingletons.THEME_AUTO_LAMBDA
import ru.cynetra.soundmeter.ui.SettingsScreenSingletons.THEME_AUTO_TEXT
import ru.cynetra.soundmeter.ui.SettingsScreenSingletons.THEME_DAY_LAMBDA
import ru.cynetra.soundmeter.ui.SettingsScreenSingletons.THEME_DAY_TEXT
import ru.cynetra.soundmeter.ui.SettingsScreenSingletons.THEME_NIGHT_LAMBDA
import ru.cynetra.soundmeter.ui.SettingsScreenSingletons.THEME_NIGHT_TEXT
import ru.cynetra.soundmeter.viewmodel.SettingsViewModel

/**
 * Ids here hit NightThemeLambda's theme branches, never its 1..20 language range, and each click
 * also clears isNightThemeMenuVisible.
 */
@Composable
fun ThemeMenuContent(
    isNightThemeMenuVisible: MutableState<Boolean>,
    model: SettingsViewModel
) {
    // Id 0 sets NightTheme.AUTO after closing the menu.
    DropdownMenuItem(
        text = THEME_AUTO_TEXT,
        onClick = NightThemeLambda(0, isNightThemeMenuVisible, model),
        leadingIcon = THEME_AUTO_LAMBDA
    )
    // Id 21 is the explicit ENABLED branch.
    DropdownMenuItem(
        text = THEME_NIGHT_TEXT,
        onClick = NightThemeLambda(21, isNightThemeMenuVisible, model),
        leadingIcon = THEME_NIGHT_LAMBDA
    )
    // 22 matches no explicit case and falls to else, which sets DISABLED.
    DropdownMenuItem(
        text = THEME_DAY_TEXT,
        onClick = NightThemeLambda(22, isNightThemeMenuVisible, model),
        leadingIcon = THEME_DAY_LAMBDA
    )
}

/**
 * Each click handler is a new object per composition. DropdownMenuItem accepts them as () -> Unit
 * because both classes implement that type.
 */
@Composable
fun LanguageMenuContent(
    isMenuVisible: MutableState<Boolean>,
    model: SettingsViewModel
) {
    // LanguageLambda id 0 passes an empty string as the language code.
    DropdownMenuItem(
        text = LANGUAGE_DEFAULT_TEXT,
        onClick = LanguageLambda(0, isMenuVisible, model)
    )
    // Id 2 resolves to "az". Ids are not in display order, so 1 ("nl") appears further down.
    DropdownMenuItem(
        text = LANGUAGE_AZ_TEXT,
        onClick = LanguageLambda(2, isMenuVisible, model)
    )
    // LanguageLambda 14 gives "bs", while NightThemeLambda 14 further down gives "fil".
    DropdownMenuItem(
        text = LANGUAGE_BS_TEXT,
        onClick = LanguageLambda(14, isMenuVisible, model)
    )
    // LanguageLambda 26 maps to "cs".
    DropdownMenuItem(
        text = LANGUAGE_CS_TEXT,
        onClick = LanguageLambda(26, isMenuVisible, model)
    )
    // From here several languages go through NightThemeLambda. Id 9 there falls in 1..20 and
    // yields "da", whereas LanguageLambda 9 would give "sl".
    DropdownMenuItem(
        text = LANGUAGE_DA_TEXT,
        onClick = NightThemeLambda(9, isMenuVisible, model)
    )
    // NightThemeLambda 10 resolves to "de" and hands it to setLanguage along with the menu state.
    DropdownMenuItem(
        text = LANGUAGE_DE_TEXT,
        onClick = NightThemeLambda(10, isMenuVisible, model)
    )
    // Id 11 in NightThemeLambda is "et"; the LANGUAGE_FR_TEXT item below uses LanguageLambda 11
    // for "fr".
    DropdownMenuItem(
        text = LANGUAGE_ET_TEXT,
        onClick = NightThemeLambda(11, isMenuVisible, model)
    )
    // NightThemeLambda 12 yields "en"; no LanguageLambda id produces that code.
    DropdownMenuItem(
        text = LANGUAGE_EN_TEXT,
        onClick = NightThemeLambda(12, isMenuVisible, model)
    )
    // NightThemeLambda 13 gives "es", not the "vi" that LanguageLambda 13 would give.
    DropdownMenuItem(
        text = LANGUAGE_ES_TEXT,
        onClick = NightThemeLambda(13, isMenuVisible, model)
    )
    // NightThemeLambda 14 gives "fil", the only three-letter code in either table.
    DropdownMenuItem(
        text = LANGUAGE_FIL_TEXT,
        onClick = NightThemeLambda(14, isMenuVisible, model)
    )
    // Back to LanguageLambda: id 11 gives "fr".
    DropdownMenuItem(
        text = LANGUAGE_FR_TEXT,
        onClick = LanguageLambda(11, isMenuVisible, model)
    )
    // LanguageLambda 22 gives "hr".
    DropdownMenuItem(
        text = LANGUAGE_HR_TEXT,
        onClick = LanguageLambda(22, isMenuVisible, model)
    )
    // NightThemeLambda 4 gives "in"; LanguageLambda 4 would select "uz".
    DropdownMenuItem(
        text = LANGUAGE_IN_TEXT,
        onClick = NightThemeLambda(4, isMenuVisible, model)
    )
    // NightThemeLambda 15 resolves to "it".
    DropdownMenuItem(
        text = LANGUAGE_IT_TEXT,
        onClick = NightThemeLambda(15, isMenuVisible, model)
    )
    // NightThemeLambda 16 resolves to "jv".
    DropdownMenuItem(
        text = LANGUAGE_JV_TEXT,
        onClick = NightThemeLambda(16, isMenuVisible, model)
    )
    // NightThemeLambda 17 resolves to "lv".
    DropdownMenuItem(
        text = LANGUAGE_LV_TEXT,
        onClick = NightThemeLambda(17, isMenuVisible, model)
    )
    // NightThemeLambda 18 resolves to "lt".
    DropdownMenuItem(
        text = LANGUAGE_LT_TEXT,
        onClick = NightThemeLambda(18, isMenuVisible, model)
    )
    // NightThemeLambda 19 resolves to "hu", the last id with its own inner case.
    DropdownMenuItem(
        text = LANGUAGE_HU_TEXT,
        onClick = NightThemeLambda(19, isMenuVisible, model)
    )
    // NightThemeLambda 20 reaches the inner else and yields "ms".
    DropdownMenuItem(
        text = LANGUAGE_MS_TEXT,
        onClick = NightThemeLambda(20, isMenuVisible, model)
    )
    // LanguageLambda 1 yields "nl", the lowest non-zero id, though it is not listed first.
    DropdownMenuItem(
        text = LANGUAGE_NL_TEXT,
        onClick = LanguageLambda(1, isMenuVisible, model)
    )
    // LanguageLambda 3 yields "nb".
    DropdownMenuItem(
        text = LANGUAGE_NB_TEXT,
        onClick = LanguageLambda(3, isMenuVisible, model)
    )
    // LanguageLambda 4 yields "uz".
    DropdownMenuItem(
        text = LANGUAGE_UZ_TEXT,
        onClick = LanguageLambda(4, isMenuVisible, model)
    )
    // LanguageLambda 5 yields "pl".
    DropdownMenuItem(
        text = LANGUAGE_PL_TEXT,
        onClick = LanguageLambda(5, isMenuVisible, model)
    )
    // Id 6 yields "pt".
    DropdownMenuItem(
        text = LANGUAGE_PT_TEXT,
        onClick = LanguageLambda(6, isMenuVisible, model)
    )
    // Id 7 yields "ro".
    DropdownMenuItem(
        text = LANGUAGE_RO_TEXT,
        onClick = LanguageLambda(7, isMenuVisible, model)
    )
    // Id 8 yields "sk".
    DropdownMenuItem(
        text = LANGUAGE_SK_TEXT,
        onClick = LanguageLambda(8, isMenuVisible, model)
    )
    // Id 9 yields "sl", unlike NightThemeLambda 9 above, which gives "da".
    DropdownMenuItem(
        text = LANGUAGE_SL_TEXT,
        onClick = LanguageLambda(9, isMenuVisible, model)
    )
    // Id 10 yields "fi".
    DropdownMenuItem(
        text = LANGUAGE_FI_TEXT,
        onClick = LanguageLambda(10, isMenuVisible, model)
    )
    // Id 12 yields "sv"; 11 was already used for LANGUAGE_FR_TEXT.
    DropdownMenuItem(
        text = LANGUAGE_SV_TEXT,
        onClick = LanguageLambda(12, isMenuVisible, model)
    )
    // Id 13 yields "vi".
    DropdownMenuItem(
        text = LANGUAGE_VI_TEXT,
        onClick = LanguageLambda(13, isMenuVisible, model)
    )
    // Id 15 yields "tr"; 14 was used for LANGUAGE_BS_TEXT.
    DropdownMenuItem(
        text = LANGUAGE_TR_TEXT,
        onClick = LanguageLambda(15, isMenuVisible, model)
    )
    // Id 16 yields "el".
    DropdownMenuItem(
        text = LANGUAGE_EL_TEXT,
        onClick = LanguageLambda(16, isMenuVisible, model)
    )
    // Id 17 yields "bg".
    DropdownMenuItem(
        text = LANGUAGE_BG_TEXT,
        onClick = LanguageLambda(17, isMenuVisible, model)
    )
    // Id 18 yields "kk".
    DropdownMenuItem(
        text = LANGUAGE_KK_TEXT,
        onClick = LanguageLambda(18, isMenuVisible, model)
    )
    // Id 19 yields "ru".
    DropdownMenuItem(
        text = LANGUAGE_RU_TEXT,
        onClick = LanguageLambda(19, isMenuVisible, model)
    )
    // Id 20 yields "sr".
    DropdownMenuItem(
        text = LANGUAGE_SR_TEXT,
        onClick = LanguageLambda(20, isMenuVisible, model)
    )
    // Id 21 yields "uk"; in NightThemeLambda, 21 would instead switch the night theme on.
    DropdownMenuItem(
        text = LANGUAGE_UK_TEXT,
        onClick = LanguageLambda(21, isMenuVisible, model)
    )
    // Id 23 yields "ka"; 22 went to LANGUAGE_HR_TEXT earlier.
    DropdownMenuItem(
        text = LANGUAGE_KA_TEXT,
        onClick = LanguageLambda(23, isMenuVisible, model)
    )
    // Id 24 yields "iw".
    DropdownMenuItem(
        text = LANGUAGE_IW_TEXT,
        onClick = LanguageLambda(24, isMenuVisible, model)
    )
    // Id 25 yields "ar".
    DropdownMenuItem(
        text = LANGUAGE_AR_TEXT,
        onClick = LanguageLambda(25, isMenuVisible, model)
    )
    // Id 27 yields "fa"; 26 served LANGUAGE_CS_TEXT.
    DropdownMenuItem(
        text = LANGUAGE_FA_TEXT,
        onClick = LanguageLambda(27, isMenuVisible, model)
    )
    // Id 28 yields "ne", the last explicit case in LanguageLambda.
    DropdownMenuItem(
        text = LANGUAGE_NE_TEXT,
        onClick = LanguageLambda(28, isMenuVisible, model)
    )
    // Id 29 has no case of its own and reaches else, which returns "hi".
    DropdownMenuItem(
        text = LANGUAGE_HI_TEXT,
        onClick = LanguageLambda(29, isMenuVisible, model)
    )
    // The remaining items use NightThemeLambda again: 1 gives "bn".
    DropdownMenuItem(
        text = LANGUAGE_BN_TEXT,
        onClick = NightThemeLambda(1, isMenuVisible, model)
    )
    // NightThemeLambda 2 gives "pa".
    DropdownMenuItem(
        text = LANGUAGE_PA_TEXT,
        onClick = NightThemeLambda(2, isMenuVisible, model)
    )
    // NightThemeLambda 3 gives "th".
    DropdownMenuItem(
        text = LANGUAGE_TH_TEXT,
        onClick = NightThemeLambda(3, isMenuVisible, model)
    )
    // NightThemeLambda 5 gives "lo"; 4 went to LANGUAGE_IN_TEXT above.
    DropdownMenuItem(
        text = LANGUAGE_LO_TEXT,
        onClick = NightThemeLambda(5, isMenuVisible, model)
    )
    // NightThemeLambda 6 gives "km".
    DropdownMenuItem(
        text = LANGUAGE_KM_TEXT,
        onClick = NightThemeLambda(6, isMenuVisible, model)
    )
    // NightThemeLambda 7 gives "ko".
    DropdownMenuItem(
        text = LANGUAGE_KO_TEXT,
        onClick = NightThemeLambda(7, isMenuVisible, model)
    )
    // NightThemeLambda 8 gives "ja", so every id from 1 through 20 is now used once.
    DropdownMenuItem(
        text = LANGUAGE_JA_TEXT,
        onClick = NightThemeLambda(8, isMenuVisible, model)
    )
}
