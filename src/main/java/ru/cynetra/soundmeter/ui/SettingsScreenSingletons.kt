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
   * that same instance, so a caller passing it on sees an unchanged argument. lambda_1 is the icon
   * of the top bar's feedback button.
   */
  public val lambda_1: @Composable () -> Unit = {
      Icon(Icons.Outlined.Feedback, stringResource(R.string.settings_feedback))
  }

  /**
   * The numbers follow the screen's order: lambda_2 to lambda_7 are the text and the icon of the
   * three night-theme items, and lambda_8 to lambda_57 are the 50 language labels in menu order.
   */
  public val lambda_2: @Composable () -> Unit = {
      Text(stringResource(R.string.settings_night_theme_auto))
  }

  /**
   * Ids 0, 14 and 25 of SettingsMenuLabel sit here as lambda_3 to
   * lambda_5. Its other ids start at lambda_27.
   */
  public val lambda_3: @Composable () -> Unit = {
      SettingsMenuLabel.THEME_AUTO_ICON()
  }

  public val lambda_4: @Composable () -> Unit = {
      SettingsMenuLabel.THEME_NIGHT_TEXT()
  }

  public val lambda_5: @Composable () -> Unit = {
      SettingsMenuLabel.THEME_NIGHT_ICON()
  }

  /**
   * lambda_6 to lambda_9 call MainScreenContent slots 5 to 8. Slots 1 to 4 come last, as
   * lambda_54 to lambda_57.
   */
  public val lambda_6: @Composable () -> Unit = {
      MainScreenContent.Slot5()
  }

  public val lambda_7: @Composable () -> Unit = {
      MainScreenContent.Slot6()
  }

  public val lambda_8: @Composable () -> Unit = {
      MainScreenContent.Slot7()
  }

  public val lambda_9: @Composable () -> Unit = {
      MainScreenContent.Slot8()
  }

  /**
   * lambda_10 to lambda_26 are the language labels from Bosanski to Melayu, in menu order.
   */
  public val lambda_10: @Composable () -> Unit = {
      Text("🇧🇦  Bosanski")
  }

  public val lambda_11: @Composable () -> Unit = {
      Text("🇨🇿  Čeština")
  }

  public val lambda_12: @Composable () -> Unit = {
      Text("🇩🇰  Dansk")
  }

  public val lambda_13: @Composable () -> Unit = {
      Text("🇩🇪  Deutsch")
  }

  public val lambda_14: @Composable () -> Unit = {
      Text("🇪🇪  Eesti")
  }

  public val lambda_15: @Composable () -> Unit = {
      Text("🇬🇧  English")
  }

  public val lambda_16: @Composable () -> Unit = {
      Text("🇪🇸  Español")
  }

  public val lambda_17: @Composable () -> Unit = {
      Text("🇵🇭  Filipino")
  }

  public val lambda_18: @Composable () -> Unit = {
      Text("🇫🇷  Français")
  }

  public val lambda_19: @Composable () -> Unit = {
      Text("🇭🇷  Hrvatski")
  }

  public val lambda_20: @Composable () -> Unit = {
      Text("🇮🇩  Indonesia")
  }

  public val lambda_21: @Composable () -> Unit = {
      Text("🇮🇹  Italiano")
  }

  public val lambda_22: @Composable () -> Unit = {
      Text("🇮🇩  Jawa")
  }

  public val lambda_23: @Composable () -> Unit = {
      Text("🇱🇻  Latviešu")
  }

  public val lambda_24: @Composable () -> Unit = {
      Text("🇱🇹  Lietuvių")
  }

  public val lambda_25: @Composable () -> Unit = {
      Text("🇭🇺  Magyar")
  }

  public val lambda_26: @Composable () -> Unit = {
      Text("🇲🇾  Melayu")
  }

  /**
   * lambda_27 to lambda_53 call ids 1 to 29 of SettingsMenuLabel in
   * order, skipping 14 and 25, which are lambda_4 and lambda_5.
   */
  public val lambda_27: @Composable () -> Unit = {
      SettingsMenuLabel.LANGUAGE_NL()
  }

  public val lambda_28: @Composable () -> Unit = {
      SettingsMenuLabel.LANGUAGE_NB()
  }

  public val lambda_29: @Composable () -> Unit = {
      SettingsMenuLabel.LANGUAGE_UZ()
  }

  public val lambda_30: @Composable () -> Unit = {
      SettingsMenuLabel.LANGUAGE_PL()
  }

  public val lambda_31: @Composable () -> Unit = {
      SettingsMenuLabel.LANGUAGE_PT()
  }

  public val lambda_32: @Composable () -> Unit = {
      SettingsMenuLabel.LANGUAGE_RO()
  }

  public val lambda_33: @Composable () -> Unit = {
      SettingsMenuLabel.LANGUAGE_SK()
  }

  public val lambda_34: @Composable () -> Unit = {
      SettingsMenuLabel.LANGUAGE_SL()
  }

  public val lambda_35: @Composable () -> Unit = {
      SettingsMenuLabel.LANGUAGE_FI()
  }

  public val lambda_36: @Composable () -> Unit = {
      SettingsMenuLabel.LANGUAGE_SV()
  }

  public val lambda_37: @Composable () -> Unit = {
      SettingsMenuLabel.LANGUAGE_VI()
  }

  public val lambda_38: @Composable () -> Unit = {
      SettingsMenuLabel.LANGUAGE_TR()
  }

  public val lambda_39: @Composable () -> Unit = {
      SettingsMenuLabel.LANGUAGE_EL()
  }

  public val lambda_40: @Composable () -> Unit = {
      SettingsMenuLabel.LANGUAGE_BG()
  }

  public val lambda_41: @Composable () -> Unit = {
      SettingsMenuLabel.LANGUAGE_KK()
  }

  public val lambda_42: @Composable () -> Unit = {
      SettingsMenuLabel.LANGUAGE_RU()
  }

  public val lambda_43: @Composable () -> Unit = {
      SettingsMenuLabel.LANGUAGE_SR()
  }

  public val lambda_44: @Composable () -> Unit = {
      SettingsMenuLabel.LANGUAGE_UK()
  }

  public val lambda_45: @Composable () -> Unit = {
      SettingsMenuLabel.LANGUAGE_KA()
  }

  public val lambda_46: @Composable () -> Unit = {
      SettingsMenuLabel.LANGUAGE_IW()
  }

  public val lambda_47: @Composable () -> Unit = {
      SettingsMenuLabel.LANGUAGE_AR()
  }

  public val lambda_48: @Composable () -> Unit = {
      SettingsMenuLabel.LANGUAGE_FA()
  }

  public val lambda_49: @Composable () -> Unit = {
      SettingsMenuLabel.LANGUAGE_NE()
  }

  public val lambda_50: @Composable () -> Unit = {
      SettingsMenuLabel.LANGUAGE_HI()
  }

  public val lambda_51: @Composable () -> Unit = {
      SettingsMenuLabel.LANGUAGE_BN()
  }

  public val lambda_52: @Composable () -> Unit = {
      SettingsMenuLabel.LANGUAGE_PA()
  }

  public val lambda_53: @Composable () -> Unit = {
      SettingsMenuLabel.LANGUAGE_TH()
  }

  public val lambda_54: @Composable () -> Unit = {
      MainScreenContent.Slot1()
  }

  public val lambda_55: @Composable () -> Unit = {
      MainScreenContent.Slot2()
  }

  public val lambda_56: @Composable () -> Unit = {
      MainScreenContent.Slot3()
  }

  public val lambda_57: @Composable () -> Unit = {
      MainScreenContent.Slot4()
  }
}
