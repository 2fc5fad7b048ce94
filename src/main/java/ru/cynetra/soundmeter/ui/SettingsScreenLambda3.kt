package ru.cynetra.soundmeter.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.AutoAwesome
import androidx.compose.material.icons.outlined.DarkMode
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import ru.cynetra.soundmeter.R

/**
 * One class serves thirty composable bodies, and classId picks which one runs. Ids 0 and 25 draw
 * icons, and every other id draws a single text label.
 */
class `ComposableSingletons$SettingsScreenKt$lambda_3$1`(@JvmField val classId: Int) {
  @Composable
  operator fun invoke() {
    // Any classId outside 0..28 falls through to the last label, not only 29.
    when (this.classId) {
      0 -> {
        // The icon is built once and cached for later calls
        // Passing null as the content description marks the icon as decorative, so accessibility
        // services do not announce it.
        Icon(Icons.Outlined.AutoAwesome, null)
      }
      1 -> {
        Text("🇳🇱  Nederlands")
      }
      2 -> {
        Text("🇳🇴  Norsk bokmål")
      }
      3 -> {
        Text("🇺🇿  O'zbek")
      }
      4 -> {
        Text("🇵🇱  Polski")
      }
      5 -> {
        Text("🇵🇹  Português")
      }
      6 -> {
        Text("🇷🇴  Română")
      }
      7 -> {
        Text("🇸🇰  Slovenčina")
      }
      8 -> {
        Text("🇸🇮  Slovenščina")
      }
      9 -> {
        Text("🇫🇮  Suomi")
      }
      10 -> {
        Text("🇸🇪  Svenska")
      }
      11 -> {
        Text("🇻🇳  Tiếng Việt")
      }
      12 -> {
        Text("🇹🇷  Türkçe")
      }
      13 -> {
        Text("🇬🇷  Ελληνικά")
      }
      14 -> {
        // Unlike the other labels, this text is read from a string resource, so it follows the
        // app's locale.
        Text(stringResource(R.string.settings_night_theme_on))
      }
      15 -> {
        Text("🇧🇬  Български")
      }
      16 -> {
        Text("🇰🇿  Қазақ тілі")
      }
      17 -> {
        Text("🇷🇺  Русский")
      }
      18 -> {
        Text("🇷🇸  Српски")
      }
      19 -> {
        Text("🇺🇦  Українська")
      }
      20 -> {
        Text("🇬🇪  ქართული")
      }
      21 -> {
        Text("\ud83c\uddee\ud83c\uddf1  \u05e2\u05b4\u05d1\u05e8\u05b4\u05d9\u05ea")
      }
      22 -> {
        Text("\ud83c\udde6\ud83c\uddea  \u0627\u064e\u0644\u0652\u0639\u064e\u0631\u064e\u0628\u0650\u064a\u064e\u0651\u0629\u064f")
      }
      23 -> {
        Text("🇮🇷  فارسی")
      }
      24 -> {
        Text("🇳🇵  नेपाल")
      }
      25 -> {
        // The icon is built once and cached for later calls
        // This uses the same call shape as the icon at id 0; only the cached vector differs.
        Icon(Icons.Outlined.DarkMode, null)
      }
      26 -> {
        Text("🇮🇳  हिन्दी")
      }
      27 -> {
        Text("🇧🇩  বাংলা")
      }
      28 -> {
        Text("🇵🇰  ਪੰਜਾਬੀ")
      }
      else -> {
        // The Thai label is the fallback for id 29 and for any unexpected id.
        Text("🇹🇭  ภาษาไทย")
      }
    }
  }

  /**
   * There is exactly one shared instance per id from 0 to 29, with INSTANCE holding id 0. Callers
   * reuse these objects, so each composable body is the same lambda on every recomposition.
   */
  companion object {
    @JvmField
    public val `INSTANCE$1`: `ComposableSingletons$SettingsScreenKt$lambda_3$1` = `ComposableSingletons$SettingsScreenKt$lambda_3$1`(1);

    @JvmField
    public val `INSTANCE$2`: `ComposableSingletons$SettingsScreenKt$lambda_3$1` = `ComposableSingletons$SettingsScreenKt$lambda_3$1`(2);

    @JvmField
    public val `INSTANCE$3`: `ComposableSingletons$SettingsScreenKt$lambda_3$1` = `ComposableSingletons$SettingsScreenKt$lambda_3$1`(3);

    @JvmField
    public val INSTANCE: `ComposableSingletons$SettingsScreenKt$lambda_3$1` = `ComposableSingletons$SettingsScreenKt$lambda_3$1`(0);

    @JvmField
    public val `INSTANCE$4`: `ComposableSingletons$SettingsScreenKt$lambda_3$1` = `ComposableSingletons$SettingsScreenKt$lambda_3$1`(4);

    @JvmField
    public val `INSTANCE$5`: `ComposableSingletons$SettingsScreenKt$lambda_3$1` = `ComposableSingletons$SettingsScreenKt$lambda_3$1`(5);

    @JvmField
    public val `INSTANCE$6`: `ComposableSingletons$SettingsScreenKt$lambda_3$1` = `ComposableSingletons$SettingsScreenKt$lambda_3$1`(6);

    @JvmField
    public val `INSTANCE$7`: `ComposableSingletons$SettingsScreenKt$lambda_3$1` = `ComposableSingletons$SettingsScreenKt$lambda_3$1`(7);

    @JvmField
    public val `INSTANCE$8`: `ComposableSingletons$SettingsScreenKt$lambda_3$1` = `ComposableSingletons$SettingsScreenKt$lambda_3$1`(8);

    @JvmField
    public val `INSTANCE$9`: `ComposableSingletons$SettingsScreenKt$lambda_3$1` = `ComposableSingletons$SettingsScreenKt$lambda_3$1`(9);

    @JvmField
    public val `INSTANCE$10`: `ComposableSingletons$SettingsScreenKt$lambda_3$1` = `ComposableSingletons$SettingsScreenKt$lambda_3$1`(10);

    @JvmField
    public val `INSTANCE$11`: `ComposableSingletons$SettingsScreenKt$lambda_3$1` = `ComposableSingletons$SettingsScreenKt$lambda_3$1`(11);

    @JvmField
    public val `INSTANCE$12`: `ComposableSingletons$SettingsScreenKt$lambda_3$1` = `ComposableSingletons$SettingsScreenKt$lambda_3$1`(12);

    @JvmField
    public val `INSTANCE$13`: `ComposableSingletons$SettingsScreenKt$lambda_3$1` = `ComposableSingletons$SettingsScreenKt$lambda_3$1`(13);

    @JvmField
    public val `INSTANCE$14`: `ComposableSingletons$SettingsScreenKt$lambda_3$1` = `ComposableSingletons$SettingsScreenKt$lambda_3$1`(14);

    @JvmField
    public val `INSTANCE$15`: `ComposableSingletons$SettingsScreenKt$lambda_3$1` = `ComposableSingletons$SettingsScreenKt$lambda_3$1`(15);

    @JvmField
    public val `INSTANCE$16`: `ComposableSingletons$SettingsScreenKt$lambda_3$1` = `ComposableSingletons$SettingsScreenKt$lambda_3$1`(16);

    @JvmField
    public val `INSTANCE$17`: `ComposableSingletons$SettingsScreenKt$lambda_3$1` = `ComposableSingletons$SettingsScreenKt$lambda_3$1`(17);

    @JvmField
    public val `INSTANCE$18`: `ComposableSingletons$SettingsScreenKt$lambda_3$1` = `ComposableSingletons$SettingsScreenKt$lambda_3$1`(18);

    @JvmField
    public val `INSTANCE$19`: `ComposableSingletons$SettingsScreenKt$lambda_3$1` = `ComposableSingletons$SettingsScreenKt$lambda_3$1`(19);

    @JvmField
    public val `INSTANCE$20`: `ComposableSingletons$SettingsScreenKt$lambda_3$1` = `ComposableSingletons$SettingsScreenKt$lambda_3$1`(20);

    @JvmField
    public val `INSTANCE$21`: `ComposableSingletons$SettingsScreenKt$lambda_3$1` = `ComposableSingletons$SettingsScreenKt$lambda_3$1`(21);

    @JvmField
    public val `INSTANCE$22`: `ComposableSingletons$SettingsScreenKt$lambda_3$1` = `ComposableSingletons$SettingsScreenKt$lambda_3$1`(22);

    @JvmField
    public val `INSTANCE$23`: `ComposableSingletons$SettingsScreenKt$lambda_3$1` = `ComposableSingletons$SettingsScreenKt$lambda_3$1`(23);

    @JvmField
    public val `INSTANCE$24`: `ComposableSingletons$SettingsScreenKt$lambda_3$1` = `ComposableSingletons$SettingsScreenKt$lambda_3$1`(24);

    @JvmField
    public val `INSTANCE$25`: `ComposableSingletons$SettingsScreenKt$lambda_3$1` = `ComposableSingletons$SettingsScreenKt$lambda_3$1`(25);

    @JvmField
    public val `INSTANCE$26`: `ComposableSingletons$SettingsScreenKt$lambda_3$1` = `ComposableSingletons$SettingsScreenKt$lambda_3$1`(26);

    @JvmField
    public val `INSTANCE$27`: `ComposableSingletons$SettingsScreenKt$lambda_3$1` = `ComposableSingletons$SettingsScreenKt$lambda_3$1`(27);

    @JvmField
    public val `INSTANCE$28`: `ComposableSingletons$SettingsScreenKt$lambda_3$1` = `ComposableSingletons$SettingsScreenKt$lambda_3$1`(28);

    @JvmField
    public val `INSTANCE$29`: `ComposableSingletons$SettingsScreenKt$lambda_3$1` = `ComposableSingletons$SettingsScreenKt$lambda_3$1`(29);
  }
}
