/*
 * Holds every composable lambda that the settings screen passes around, as fields of one object,
 * so each lambda exists exactly once. Most fields only forward to a shared SettingsMenuLabel
 * instance or to a MainScreenContent preset. The Bosanski to Melayu labels and the auto-theme text
 * are written out here. The object is initialized on first access, so all of its fields are built
 * together the first time any one of them is read.
 */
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
   * that same instance, so a caller passing it on sees an unchanged argument. FEEDBACK_ICON is the
   * icon of the top bar's feedback button.
   */
  public val FEEDBACK_ICON: @Composable () -> Unit = {
      Icon(Icons.Outlined.Feedback, stringResource(R.string.settings_feedback))
  }

  /**
   * The fields follow the screen's order: the text and the icon of the three night-theme items,
   * then the 50 language labels in menu order.
   */
  public val THEME_AUTO_TEXT: @Composable () -> Unit = {
      Text(stringResource(R.string.settings_night_theme_auto))
  }

  /**
   * Ids 0, 14 and 25 of SettingsMenuLabel sit here as THEME_AUTO_LAMBDA, THEME_NIGHT_TEXT and
   * THEME_NIGHT_LAMBDA. Its other ids start at LANGUAGE_NL_TEXT.
   */
  public val THEME_AUTO_LAMBDA: @Composable () -> Unit = {
      SettingsMenuLabel.THEME_AUTO_ICON()
  }

  /**
   * The lambda forwards to the shared instance instead of calling SettingsMenuLabel(14), so no new
   * object is created each time it runs.
   */
  public val THEME_NIGHT_TEXT: @Composable () -> Unit = {
      SettingsMenuLabel.THEME_NIGHT_TEXT()
  }

  /**
   * In SettingsMenuLabel the night text is id 14 and the night icon id 25, so the pair is not
   * adjacent by id even though these fields are.
   */
  public val THEME_NIGHT_LAMBDA: @Composable () -> Unit = {
      SettingsMenuLabel.THEME_NIGHT_ICON()
  }

  /**
   * THEME_DAY_TEXT to LANGUAGE_AZ_TEXT call MainScreenContent's presets for ids 5 to 8. Those for
   * ids 1 to 4 come last, as LANGUAGE_LO_TEXT to LANGUAGE_JA_TEXT.
   */
  public val THEME_DAY_TEXT: @Composable () -> Unit = {
      MainScreenContent.THEME_DAY_TEXT()
  }

  public val THEME_DAY_LAMBDA: @Composable () -> Unit = {
      MainScreenContent.THEME_DAY_ICON()
  }

  /**
   * What the default-language entry shows is decided in MainScreenContent, not here.
   */
  public val LANGUAGE_DEFAULT_TEXT: @Composable () -> Unit = {
      MainScreenContent.LANGUAGE_DEFAULT()
  }

  public val LANGUAGE_AZ_TEXT: @Composable () -> Unit = {
      MainScreenContent.LANGUAGE_AZ()
  }

  /**
   * LANGUAGE_BS_TEXT to LANGUAGE_MS_TEXT are the language labels from Bosanski to Melayu, in menu
   * order.
   */
  public val LANGUAGE_BS_TEXT: @Composable () -> Unit = {
      Text("🇧🇦  Bosanski")
  }

  /**
   * These labels follow the same layout as the SettingsMenuLabel literals (flag, two spaces,
   * native name), so all labels line up whichever class draws them.
   */
  public val LANGUAGE_CS_TEXT: @Composable () -> Unit = {
      Text("🇨🇿  Čeština")
  }

  public val LANGUAGE_DA_TEXT: @Composable () -> Unit = {
      Text("🇩🇰  Dansk")
  }

  public val LANGUAGE_DE_TEXT: @Composable () -> Unit = {
      Text("🇩🇪  Deutsch")
  }

  public val LANGUAGE_ET_TEXT: @Composable () -> Unit = {
      Text("🇪🇪  Eesti")
  }

  /**
   * The flag is part of the literal; it is not derived from any language code.
   */
  public val LANGUAGE_EN_TEXT: @Composable () -> Unit = {
      Text("🇬🇧  English")
  }

  public val LANGUAGE_ES_TEXT: @Composable () -> Unit = {
      Text("🇪🇸  Español")
  }

  public val LANGUAGE_FIL_TEXT: @Composable () -> Unit = {
      Text("🇵🇭  Filipino")
  }

  public val LANGUAGE_FR_TEXT: @Composable () -> Unit = {
      Text("🇫🇷  Français")
  }

  public val LANGUAGE_HR_TEXT: @Composable () -> Unit = {
      Text("🇭🇷  Hrvatski")
  }

  public val LANGUAGE_IN_TEXT: @Composable () -> Unit = {
      Text("🇮🇩  Indonesia")
  }

  public val LANGUAGE_IT_TEXT: @Composable () -> Unit = {
      Text("🇮🇹  Italiano")
  }

  /**
   * Jawa uses the same flag as LANGUAGE_IN_TEXT, so only the name tells the two labels apart.
   */
  public val LANGUAGE_JV_TEXT: @Composable () -> Unit = {
      Text("🇮🇩  Jawa")
  }

  public val LANGUAGE_LV_TEXT: @Composable () -> Unit = {
      Text("🇱🇻  Latviešu")
  }

  public val LANGUAGE_LT_TEXT: @Composable () -> Unit = {
      Text("🇱🇹  Lietuvių")
  }

  public val LANGUAGE_HU_TEXT: @Composable () -> Unit = {
      Text("🇭🇺  Magyar")
  }

  /**
   * Melayu ends the run of literals. The next label, Nederlands, lives in SettingsMenuLabel as id
   * 1.
   */
  public val LANGUAGE_MS_TEXT: @Composable () -> Unit = {
      Text("🇲🇾  Melayu")
  }

  /**
   * LANGUAGE_NL_TEXT to LANGUAGE_TH_TEXT call ids 1 to 29 of SettingsMenuLabel in order,
   * skipping 14 and 25, which are THEME_NIGHT_TEXT and THEME_NIGHT_LAMBDA.
   */
  public val LANGUAGE_NL_TEXT: @Composable () -> Unit = {
      SettingsMenuLabel.LANGUAGE_NL()
  }

  public val LANGUAGE_NB_TEXT: @Composable () -> Unit = {
      SettingsMenuLabel.LANGUAGE_NB()
  }

  public val LANGUAGE_UZ_TEXT: @Composable () -> Unit = {
      SettingsMenuLabel.LANGUAGE_UZ()
  }

  public val LANGUAGE_PL_TEXT: @Composable () -> Unit = {
      SettingsMenuLabel.LANGUAGE_PL()
  }

  public val LANGUAGE_PT_TEXT: @Composable () -> Unit = {
      SettingsMenuLabel.LANGUAGE_PT()
  }

  public val LANGUAGE_RO_TEXT: @Composable () -> Unit = {
      SettingsMenuLabel.LANGUAGE_RO()
  }

  public val LANGUAGE_SK_TEXT: @Composable () -> Unit = {
      SettingsMenuLabel.LANGUAGE_SK()
  }

  public val LANGUAGE_SL_TEXT: @Composable () -> Unit = {
      SettingsMenuLabel.LANGUAGE_SL()
  }

  public val LANGUAGE_FI_TEXT: @Composable () -> Unit = {
      SettingsMenuLabel.LANGUAGE_FI()
  }

  public val LANGUAGE_SV_TEXT: @Composable () -> Unit = {
      SettingsMenuLabel.LANGUAGE_SV()
  }

  public val LANGUAGE_VI_TEXT: @Composable () -> Unit = {
      SettingsMenuLabel.LANGUAGE_VI()
  }

  public val LANGUAGE_TR_TEXT: @Composable () -> Unit = {
      SettingsMenuLabel.LANGUAGE_TR()
  }

  public val LANGUAGE_EL_TEXT: @Composable () -> Unit = {
      SettingsMenuLabel.LANGUAGE_EL()
  }

  public val LANGUAGE_BG_TEXT: @Composable () -> Unit = {
      SettingsMenuLabel.LANGUAGE_BG()
  }

  public val LANGUAGE_KK_TEXT: @Composable () -> Unit = {
      SettingsMenuLabel.LANGUAGE_KK()
  }

  public val LANGUAGE_RU_TEXT: @Composable () -> Unit = {
      SettingsMenuLabel.LANGUAGE_RU()
  }

  public val LANGUAGE_SR_TEXT: @Composable () -> Unit = {
      SettingsMenuLabel.LANGUAGE_SR()
  }

  public val LANGUAGE_UK_TEXT: @Composable () -> Unit = {
      SettingsMenuLabel.LANGUAGE_UK()
  }

  public val LANGUAGE_KA_TEXT: @Composable () -> Unit = {
      SettingsMenuLabel.LANGUAGE_KA()
  }

  /**
   * IW keeps the name of the SettingsMenuLabel field it calls, which holds id 21.
   */
  public val LANGUAGE_IW_TEXT: @Composable () -> Unit = {
      SettingsMenuLabel.LANGUAGE_IW()
  }

  public val LANGUAGE_AR_TEXT: @Composable () -> Unit = {
      SettingsMenuLabel.LANGUAGE_AR()
  }

  public val LANGUAGE_FA_TEXT: @Composable () -> Unit = {
      SettingsMenuLabel.LANGUAGE_FA()
  }

  public val LANGUAGE_NE_TEXT: @Composable () -> Unit = {
      SettingsMenuLabel.LANGUAGE_NE()
  }

  public val LANGUAGE_HI_TEXT: @Composable () -> Unit = {
      SettingsMenuLabel.LANGUAGE_HI()
  }

  public val LANGUAGE_BN_TEXT: @Composable () -> Unit = {
      SettingsMenuLabel.LANGUAGE_BN()
  }

  public val LANGUAGE_PA_TEXT: @Composable () -> Unit = {
      SettingsMenuLabel.LANGUAGE_PA()
  }

  /**
   * An out-of-range id in SettingsMenuLabel would draw the same text, but this lambda always goes
   * through the fixed id 29 instance.
   */
  public val LANGUAGE_TH_TEXT: @Composable () -> Unit = {
      SettingsMenuLabel.LANGUAGE_TH()
  }

  /**
   * These last four go back to MainScreenContent, so changing those presets changes these labels
   * without touching this object.
   */
  public val LANGUAGE_LO_TEXT: @Composable () -> Unit = {
      MainScreenContent.LANGUAGE_LO()
  }

  public val LANGUAGE_KM_TEXT: @Composable () -> Unit = {
      MainScreenContent.LANGUAGE_KM()
  }

  public val LANGUAGE_KO_TEXT: @Composable () -> Unit = {
      MainScreenContent.LANGUAGE_KO()
  }

  /**
   * To keep the fields in screen order, a label added at the end of the menu goes after this one.
   */
  public val LANGUAGE_JA_TEXT: @Composable () -> Unit = {
      MainScreenContent.LANGUAGE_JA()
  }
}
