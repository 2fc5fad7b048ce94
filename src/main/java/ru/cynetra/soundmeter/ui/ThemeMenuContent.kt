package ru.cynetra.soundmeter.ui

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import ru.cynetra.soundmeter.viewmodel.SettingsViewModel

/**
 * Three theme items. Ids 0, 21 and 22 reach NightThemeLambda's auto, enabled and disabled
 * branches, and an id in 1..20 here would switch the language instead.
 */
@Composable
fun ThemeMenuContent(
    isNightThemeMenuVisible: MutableState<Boolean>,
    model: SettingsViewModel
) {
    DropdownMenuItem(
        text = SettingsScreenSingletons.themeAutoText,
        onClick = NightThemeLambda(0, isNightThemeMenuVisible, model),
        leadingIcon = SettingsScreenSingletons.themeAutoIcon
    )
    DropdownMenuItem(
        text = SettingsScreenSingletons.themeNightText,
        onClick = NightThemeLambda(21, isNightThemeMenuVisible, model),
        leadingIcon = SettingsScreenSingletons.themeNightIcon
    )
    DropdownMenuItem(
        text = SettingsScreenSingletons.themeDayText,
        onClick = NightThemeLambda(22, isNightThemeMenuVisible, model),
        leadingIcon = SettingsScreenSingletons.themeDayIcon
    )
}

/**
 * Items come from two lambdas whose id spaces overlap, so the same number yields different tags.
 * LanguageLambda(14) sets "bs" while NightThemeLambda(14) sets "fil". List order is independent of
 * the ids, and each item's lambda and id alone pick its tag.
 */
@Composable
fun LanguageMenuContent(
    isMenuVisible: MutableState<Boolean>,
    model: SettingsViewModel
) {
    DropdownMenuItem(
        text = SettingsScreenSingletons.languageDefaultText,
        onClick = LanguageLambda(0, isMenuVisible, model)
    )
    DropdownMenuItem(
        text = SettingsScreenSingletons.languageAzText,
        onClick = LanguageLambda(2, isMenuVisible, model)
    )
    DropdownMenuItem(
        text = SettingsScreenSingletons.languageBsText,
        onClick = LanguageLambda(14, isMenuVisible, model)
    )
    DropdownMenuItem(
        text = SettingsScreenSingletons.languageCsText,
        onClick = LanguageLambda(26, isMenuVisible, model)
    )
    // Items using NightThemeLambda must keep ids within 1..20; 21 and 22 would change the theme
    // rather than the language.
    DropdownMenuItem(
        text = SettingsScreenSingletons.languageDaText,
        onClick = NightThemeLambda(9, isMenuVisible, model)
    )
    DropdownMenuItem(
        text = SettingsScreenSingletons.languageDeText,
        onClick = NightThemeLambda(10, isMenuVisible, model)
    )
    DropdownMenuItem(
        text = SettingsScreenSingletons.languageEtText,
        onClick = NightThemeLambda(11, isMenuVisible, model)
    )
    DropdownMenuItem(
        text = SettingsScreenSingletons.languageEnText,
        onClick = NightThemeLambda(12, isMenuVisible, model)
    )
    DropdownMenuItem(
        text = SettingsScreenSingletons.languageEsText,
        onClick = NightThemeLambda(13, isMenuVisible, model)
    )
    // FIL uses NightThemeLambda 14, because LanguageLambda 14 is already "bs" for the BS item.
    DropdownMenuItem(
        text = SettingsScreenSingletons.languageFilText,
        onClick = NightThemeLambda(14, isMenuVisible, model)
    )
    DropdownMenuItem(
        text = SettingsScreenSingletons.languageFrText,
        onClick = LanguageLambda(11, isMenuVisible, model)
    )
    DropdownMenuItem(
        text = SettingsScreenSingletons.languageHrText,
        onClick = LanguageLambda(22, isMenuVisible, model)
    )
    // NightThemeLambda(4) gives "in"; LanguageLambda(4) would give "uz".
    DropdownMenuItem(
        text = SettingsScreenSingletons.languageInText,
        onClick = NightThemeLambda(4, isMenuVisible, model)
    )
    DropdownMenuItem(
        text = SettingsScreenSingletons.languageItText,
        onClick = NightThemeLambda(15, isMenuVisible, model)
    )
    DropdownMenuItem(
        text = SettingsScreenSingletons.languageJvText,
        onClick = NightThemeLambda(16, isMenuVisible, model)
    )
    DropdownMenuItem(
        text = SettingsScreenSingletons.languageLvText,
        onClick = NightThemeLambda(17, isMenuVisible, model)
    )
    DropdownMenuItem(
        text = SettingsScreenSingletons.languageLtText,
        onClick = NightThemeLambda(18, isMenuVisible, model)
    )
    DropdownMenuItem(
        text = SettingsScreenSingletons.languageHuText,
        onClick = NightThemeLambda(19, isMenuVisible, model)
    )
    DropdownMenuItem(
        text = SettingsScreenSingletons.languageMsText,
        onClick = NightThemeLambda(20, isMenuVisible, model)
    )
    DropdownMenuItem(
        text = SettingsScreenSingletons.languageNlText,
        onClick = LanguageLambda(1, isMenuVisible, model)
    )
    DropdownMenuItem(
        text = SettingsScreenSingletons.languageNbText,
        onClick = LanguageLambda(3, isMenuVisible, model)
    )
    DropdownMenuItem(
        text = SettingsScreenSingletons.languageUzText,
        onClick = LanguageLambda(4, isMenuVisible, model)
    )
    DropdownMenuItem(
        text = SettingsScreenSingletons.languagePlText,
        onClick = LanguageLambda(5, isMenuVisible, model)
    )
    DropdownMenuItem(
        text = SettingsScreenSingletons.languagePtText,
        onClick = LanguageLambda(6, isMenuVisible, model)
    )
    DropdownMenuItem(
        text = SettingsScreenSingletons.languageRoText,
        onClick = LanguageLambda(7, isMenuVisible, model)
    )
    DropdownMenuItem(
        text = SettingsScreenSingletons.languageSkText,
        onClick = LanguageLambda(8, isMenuVisible, model)
    )
    DropdownMenuItem(
        text = SettingsScreenSingletons.languageSlText,
        onClick = LanguageLambda(9, isMenuVisible, model)
    )
    DropdownMenuItem(
        text = SettingsScreenSingletons.languageFiText,
        onClick = LanguageLambda(10, isMenuVisible, model)
    )
    DropdownMenuItem(
        text = SettingsScreenSingletons.languageSvText,
        onClick = LanguageLambda(12, isMenuVisible, model)
    )
    DropdownMenuItem(
        text = SettingsScreenSingletons.languageViText,
        onClick = LanguageLambda(13, isMenuVisible, model)
    )
    DropdownMenuItem(
        text = SettingsScreenSingletons.languageTrText,
        onClick = LanguageLambda(15, isMenuVisible, model)
    )
    DropdownMenuItem(
        text = SettingsScreenSingletons.languageElText,
        onClick = LanguageLambda(16, isMenuVisible, model)
    )
    DropdownMenuItem(
        text = SettingsScreenSingletons.languageBgText,
        onClick = LanguageLambda(17, isMenuVisible, model)
    )
    DropdownMenuItem(
        text = SettingsScreenSingletons.languageKkText,
        onClick = LanguageLambda(18, isMenuVisible, model)
    )
    DropdownMenuItem(
        text = SettingsScreenSingletons.languageRuText,
        onClick = LanguageLambda(19, isMenuVisible, model)
    )
    DropdownMenuItem(
        text = SettingsScreenSingletons.languageSrText,
        onClick = LanguageLambda(20, isMenuVisible, model)
    )
    DropdownMenuItem(
        text = SettingsScreenSingletons.languageUkText,
        onClick = LanguageLambda(21, isMenuVisible, model)
    )
    DropdownMenuItem(
        text = SettingsScreenSingletons.languageKaText,
        onClick = LanguageLambda(23, isMenuVisible, model)
    )
    DropdownMenuItem(
        text = SettingsScreenSingletons.languageIwText,
        onClick = LanguageLambda(24, isMenuVisible, model)
    )
    DropdownMenuItem(
        text = SettingsScreenSingletons.languageArText,
        onClick = LanguageLambda(25, isMenuVisible, model)
    )
    DropdownMenuItem(
        text = SettingsScreenSingletons.languageFaText,
        onClick = LanguageLambda(27, isMenuVisible, model)
    )
    DropdownMenuItem(
        text = SettingsScreenSingletons.languageNeText,
        onClick = LanguageLambda(28, isMenuVisible, model)
    )
    // 29 has no case of its own in LanguageLambda; it reaches the else branch, which yields "hi".
    DropdownMenuItem(
        text = SettingsScreenSingletons.languageHiText,
        onClick = LanguageLambda(29, isMenuVisible, model)
    )
    // The last items use NightThemeLambda ids 1..3 and 5..8, with 4 taken by the IN item above.
    // All twenty of its language ids appear in this menu.
    DropdownMenuItem(
        text = SettingsScreenSingletons.languageBnText,
        onClick = NightThemeLambda(1, isMenuVisible, model)
    )
    DropdownMenuItem(
        text = SettingsScreenSingletons.languagePaText,
        onClick = NightThemeLambda(2, isMenuVisible, model)
    )
    DropdownMenuItem(
        text = SettingsScreenSingletons.languageThText,
        onClick = NightThemeLambda(3, isMenuVisible, model)
    )
    DropdownMenuItem(
        text = SettingsScreenSingletons.languageLoText,
        onClick = NightThemeLambda(5, isMenuVisible, model)
    )
    DropdownMenuItem(
        text = SettingsScreenSingletons.languageKmText,
        onClick = NightThemeLambda(6, isMenuVisible, model)
    )
    DropdownMenuItem(
        text = SettingsScreenSingletons.languageKoText,
        onClick = NightThemeLambda(7, isMenuVisible, model)
    )
    DropdownMenuItem(
        text = SettingsScreenSingletons.languageJaText,
        onClick = NightThemeLambda(8, isMenuVisible, model)
    )
}
