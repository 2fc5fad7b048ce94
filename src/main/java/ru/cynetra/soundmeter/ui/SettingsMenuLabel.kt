/*
 * Draws the labels and icons of the settings menus from one class, so each label can be handed
 * around as a plain object. Each instance stores only its id, and invoke switches on that id
 * during composition. The companion holds one instance per id under a readable name. Ids do not
 * follow menu grouping: the theme entries sit at 0, 14 and 25, and the languages fill the ids
 * between them.
 */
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
class SettingsMenuLabel(@JvmField val classId: Int) {
  /**
   * Each call emits exactly one Icon or Text with no layout around it, so the caller decides
   * spacing and alignment.
   */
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
        // Each language label is a flag emoji, two spaces, and then the language's own name,
        // written in that language and never translated.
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
   * There is exactly one shared instance per id from 0 to 29, named after what it draws. Callers
   * reuse these objects, so each composable body is the same lambda on every recomposition.
   */
  companion object {
    @JvmField
    public val LANGUAGE_NL: SettingsMenuLabel = SettingsMenuLabel(1);

    @JvmField
    public val LANGUAGE_NB: SettingsMenuLabel = SettingsMenuLabel(2);

    @JvmField
    public val LANGUAGE_UZ: SettingsMenuLabel = SettingsMenuLabel(3);

    /**
     * This field is declared between LANGUAGE_UZ and LANGUAGE_PL, out of numeric order.
     * Declaration order has no effect on which id a field holds.
     */
    @JvmField
    public val THEME_AUTO_ICON: SettingsMenuLabel = SettingsMenuLabel(0);

    @JvmField
    public val LANGUAGE_PL: SettingsMenuLabel = SettingsMenuLabel(4);

    @JvmField
    public val LANGUAGE_PT: SettingsMenuLabel = SettingsMenuLabel(5);

    @JvmField
    public val LANGUAGE_RO: SettingsMenuLabel = SettingsMenuLabel(6);

    @JvmField
    public val LANGUAGE_SK: SettingsMenuLabel = SettingsMenuLabel(7);

    @JvmField
    public val LANGUAGE_SL: SettingsMenuLabel = SettingsMenuLabel(8);

    @JvmField
    public val LANGUAGE_FI: SettingsMenuLabel = SettingsMenuLabel(9);

    @JvmField
    public val LANGUAGE_SV: SettingsMenuLabel = SettingsMenuLabel(10);

    @JvmField
    public val LANGUAGE_VI: SettingsMenuLabel = SettingsMenuLabel(11);

    @JvmField
    public val LANGUAGE_TR: SettingsMenuLabel = SettingsMenuLabel(12);

    @JvmField
    public val LANGUAGE_EL: SettingsMenuLabel = SettingsMenuLabel(13);

    /**
     * Id 14 belongs to the theme group even though its neighbors are language labels.
     */
    @JvmField
    public val THEME_NIGHT_TEXT: SettingsMenuLabel = SettingsMenuLabel(14);

    @JvmField
    public val LANGUAGE_BG: SettingsMenuLabel = SettingsMenuLabel(15);

    @JvmField
    public val LANGUAGE_KK: SettingsMenuLabel = SettingsMenuLabel(16);

    @JvmField
    public val LANGUAGE_RU: SettingsMenuLabel = SettingsMenuLabel(17);

    @JvmField
    public val LANGUAGE_SR: SettingsMenuLabel = SettingsMenuLabel(18);

    @JvmField
    public val LANGUAGE_UK: SettingsMenuLabel = SettingsMenuLabel(19);

    @JvmField
    public val LANGUAGE_KA: SettingsMenuLabel = SettingsMenuLabel(20);

    /**
     * IW names id 21, whose label is written with escape sequences instead of literal characters.
     */
    @JvmField
    public val LANGUAGE_IW: SettingsMenuLabel = SettingsMenuLabel(21);

    @JvmField
    public val LANGUAGE_AR: SettingsMenuLabel = SettingsMenuLabel(22);

    @JvmField
    public val LANGUAGE_FA: SettingsMenuLabel = SettingsMenuLabel(23);

    @JvmField
    public val LANGUAGE_NE: SettingsMenuLabel = SettingsMenuLabel(24);

    /**
     * Id 25 is the second icon. Like id 14, it sits among the language ids.
     */
    @JvmField
    public val THEME_NIGHT_ICON: SettingsMenuLabel = SettingsMenuLabel(25);

    @JvmField
    public val LANGUAGE_HI: SettingsMenuLabel = SettingsMenuLabel(26);

    @JvmField
    public val LANGUAGE_BN: SettingsMenuLabel = SettingsMenuLabel(27);

    @JvmField
    public val LANGUAGE_PA: SettingsMenuLabel = SettingsMenuLabel(28);

    /**
     * The constructor is public, so SettingsMenuLabel(30) is legal and draws the same label as
     * this instance. These shared instances are the expected entry points.
     */
    @JvmField
    public val LANGUAGE_TH: SettingsMenuLabel = SettingsMenuLabel(29);
  }
}
