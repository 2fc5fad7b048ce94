package ru.cynetra.soundmeter.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Feedback
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.cynetra.soundmeter.R

// Composable lambdas of the settings screen, created once and shared.
internal object SettingsScreenSingletons {
  /**
   * Each lambda is built once, when this object is first used, and every recomposition receives
   * that same instance, so a caller passing it on sees an unchanged argument. feedbackIcon is the
   * icon of the top bar's feedback button.
   */
  public val feedbackIcon: @Composable () -> Unit = {
      Icon(Icons.Outlined.Feedback, stringResource(R.string.settings_feedback))
  }

  /**
   * The fields follow the screen's order: the text and the icon of the three night-theme items,
   * then the 50 language labels in menu order.
   */
  public val themeAutoText: @Composable () -> Unit = {
      Text(stringResource(R.string.settings_night_theme_auto))
  }

  /**
   * Ids 0, 14 and 25 of SettingsMenuLabel sit here as themeAutoIcon, themeNightText and
   * themeNightIcon. Its other ids start at languageNlText.
   */
  public val themeAutoIcon: @Composable () -> Unit = {
      SettingsMenuLabel.THEME_AUTO_ICON()
  }

  public val themeNightText: @Composable () -> Unit = {
      SettingsMenuLabel.THEME_NIGHT_TEXT()
  }

  public val themeNightIcon: @Composable () -> Unit = {
      SettingsMenuLabel.THEME_NIGHT_ICON()
  }

  /**
   * themeDayText to languageAzText call MainScreenContent's presets for ids 5 to 8. Those for
   * ids 1 to 4 come last, as languageLoText to languageJaText.
   */
  public val themeDayText: @Composable () -> Unit = {
      MainScreenContent.THEME_DAY_TEXT()
  }

  public val themeDayIcon: @Composable () -> Unit = {
      MainScreenContent.THEME_DAY_ICON()
  }

  public val languageDefaultText: @Composable () -> Unit = {
      MainScreenContent.LANGUAGE_DEFAULT()
  }

  public val languageAzText: @Composable () -> Unit = {
      MainScreenContent.LANGUAGE_AZ()
  }

  /**
   * languageBsText to languageMsText are the language labels from Bosanski to Melayu, in menu
   * order.
   */
  public val languageBsText: @Composable () -> Unit = {
      Text("🇧🇦  Bosanski")
  }

  public val languageCsText: @Composable () -> Unit = {
      Text("🇨🇿  Čeština")
  }

  public val languageDaText: @Composable () -> Unit = {
      Text("🇩🇰  Dansk")
  }

  public val languageDeText: @Composable () -> Unit = {
      Text("🇩🇪  Deutsch")
  }

  public val languageEtText: @Composable () -> Unit = {
      Text("🇪🇪  Eesti")
  }

  public val languageEnText: @Composable () -> Unit = {
      Text("🇬🇧  English")
  }

  public val languageEsText: @Composable () -> Unit = {
      Text("🇪🇸  Español")
  }

  public val languageFilText: @Composable () -> Unit = {
      Text("🇵🇭  Filipino")
  }

  public val languageFrText: @Composable () -> Unit = {
      Text("🇫🇷  Français")
  }

  public val languageHrText: @Composable () -> Unit = {
      Text("🇭🇷  Hrvatski")
  }

  public val languageInText: @Composable () -> Unit = {
      Text("🇮🇩  Indonesia")
  }

  public val languageItText: @Composable () -> Unit = {
      Text("🇮🇹  Italiano")
  }

  public val languageJvText: @Composable () -> Unit = {
      Text("🇮🇩  Jawa")
  }

  public val languageLvText: @Composable () -> Unit = {
      Text("🇱🇻  Latviešu")
  }

  public val languageLtText: @Composable () -> Unit = {
      Text("🇱🇹  Lietuvių")
  }

  public val languageHuText: @Composable () -> Unit = {
      Text("🇭🇺  Magyar")
  }

  public val languageMsText: @Composable () -> Unit = {
      Text("🇲🇾  Melayu")
  }

  /**
   * languageNlText to languageThText call ids 1 to 29 of SettingsMenuLabel in order, skipping 14
   * and 25, which are themeNightText and themeNightIcon.
   */
  public val languageNlText: @Composable () -> Unit = {
      SettingsMenuLabel.LANGUAGE_NL()
  }

  public val languageNbText: @Composable () -> Unit = {
      SettingsMenuLabel.LANGUAGE_NB()
  }

  public val languageUzText: @Composable () -> Unit = {
      SettingsMenuLabel.LANGUAGE_UZ()
  }

  public val languagePlText: @Composable () -> Unit = {
      SettingsMenuLabel.LANGUAGE_PL()
  }

  public val languagePtText: @Composable () -> Unit = {
      SettingsMenuLabel.LANGUAGE_PT()
  }

  public val languageRoText: @Composable () -> Unit = {
      SettingsMenuLabel.LANGUAGE_RO()
  }

  public val languageSkText: @Composable () -> Unit = {
      SettingsMenuLabel.LANGUAGE_SK()
  }

  public val languageSlText: @Composable () -> Unit = {
      SettingsMenuLabel.LANGUAGE_SL()
  }

  public val languageFiText: @Composable () -> Unit = {
      SettingsMenuLabel.LANGUAGE_FI()
  }

  public val languageSvText: @Composable () -> Unit = {
      SettingsMenuLabel.LANGUAGE_SV()
  }

  public val languageViText: @Composable () -> Unit = {
      SettingsMenuLabel.LANGUAGE_VI()
  }

  public val languageTrText: @Composable () -> Unit = {
      SettingsMenuLabel.LANGUAGE_TR()
  }

  public val languageElText: @Composable () -> Unit = {
      SettingsMenuLabel.LANGUAGE_EL()
  }

  public val languageBgText: @Composable () -> Unit = {
      SettingsMenuLabel.LANGUAGE_BG()
  }

  public val languageKkText: @Composable () -> Unit = {
      SettingsMenuLabel.LANGUAGE_KK()
  }

  public val languageRuText: @Composable () -> Unit = {
      SettingsMenuLabel.LANGUAGE_RU()
  }

  public val languageSrText: @Composable () -> Unit = {
      SettingsMenuLabel.LANGUAGE_SR()
  }

  public val languageUkText: @Composable () -> Unit = {
      SettingsMenuLabel.LANGUAGE_UK()
  }

  public val languageKaText: @Composable () -> Unit = {
      SettingsMenuLabel.LANGUAGE_KA()
  }

  public val languageIwText: @Composable () -> Unit = {
      SettingsMenuLabel.LANGUAGE_IW()
  }

  public val languageArText: @Composable () -> Unit = {
      SettingsMenuLabel.LANGUAGE_AR()
  }

  public val languageFaText: @Composable () -> Unit = {
      SettingsMenuLabel.LANGUAGE_FA()
  }

  public val languageNeText: @Composable () -> Unit = {
      SettingsMenuLabel.LANGUAGE_NE()
  }

  public val languageHiText: @Composable () -> Unit = {
      SettingsMenuLabel.LANGUAGE_HI()
  }

  public val languageBnText: @Composable () -> Unit = {
      SettingsMenuLabel.LANGUAGE_BN()
  }

  public val languagePaText: @Composable () -> Unit = {
      SettingsMenuLabel.LANGUAGE_PA()
  }

  public val languageThText: @Composable () -> Unit = {
      SettingsMenuLabel.LANGUAGE_TH()
  }

  public val languageLoText: @Composable () -> Unit = {
      MainScreenContent.LANGUAGE_LO()
  }

  public val languageKmText: @Composable () -> Unit = {
      MainScreenContent.LANGUAGE_KM()
  }

  public val languageKoText: @Composable () -> Unit = {
      MainScreenContent.LANGUAGE_KO()
  }

  public val languageJaText: @Composable () -> Unit = {
      MainScreenContent.LANGUAGE_JA()
  }
}
