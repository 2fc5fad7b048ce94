package ru.cynetra.soundmeter.ui

import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.PrioritySet
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector

import okhttp3.Headers

import okio.Okio
import okio.Utf8

/**
 * One class serves thirty composable bodies, and classId picks which one runs. Ids 0 and 25 draw
 * icons, and every other id draws a single text label.
 */
class `ComposableSingletons$SettingsScreenKt$lambda_3$1`(@JvmField val classId: Int) : Function2<Any?, Any?, Any> {
  public override operator fun invoke(p1: Any?, p2: Any?): Any {
    val composer = p1 as ComposerImpl;
    val `$dirty`: Int = (p2 as Number).toInt();
    // The body is skipped only when the masked flags equal 2 and the composer reports skipping.
    // For example, $dirty = 2 gives 2 and 11 = 2, so it skips; $dirty = 3 gives 3, so it redraws.
    if ((`$dirty` and 0x0000000b) == 0x00000002 && composer.skipping) {
      composer.skipToGroupEnd();
      return Unit;
    }
    // Any classId outside 0..28 falls through to the last label, not only 29.
    when (this.classId) {
      0 -> {
        // The icon is built once and cached for later calls
        var vector: ImageVector? = Okio._autoAwesome;
        // A null value means no icon has been built yet, so the first call builds it and stores it
        // for every later instance.
        if (vector == null) {
          val builder = ImageVector.Builder("Outlined.AutoAwesome", false);
          val black = Color.Black;
          val color = SolidColor(black);
          val path = PrioritySet(1);
          // After the seven relative steps the pen sits at (17.75, 6.25). close() adds the eighth
          // edge back to (19, 9), so the sparkle spans x 15..23 and y 1..9.
          path.moveTo(19.0f, 9.0f);
          path.lineToRelative(1.25f, -2.75f);
          path.lineToRelative(2.75f, -1.25f);
          path.lineToRelative(-2.75f, -1.25f);
          path.lineToRelative(-1.25f, -2.75f);
          path.lineToRelative(-1.25f, 2.75f);
          path.lineToRelative(-2.75f, 1.25f);
          path.lineToRelative(2.75f, 1.25f);
          path.close();
          // Each subpath gets its own SolidColor, but all of them are black. The icon tint drawn
          // by Icon decides the shown colour.
          ImageVector.Builder.`addPath_oIyEayM$default`(builder, path.list, color);
          val color1 = SolidColor(black);
          val path1 = PrioritySet(1);
          // This is the first sparkle mirrored across y = 12. Its start (19, 15) mirrors (19, 9),
          // and its far tip (19, 23) mirrors (19, 1).
          path1.moveTo(19.0f, 15.0f);
          path1.lineToRelative(-1.25f, 2.75f);
          path1.lineToRelative(-2.75f, 1.25f);
          path1.lineToRelative(2.75f, 1.25f);
          path1.lineToRelative(1.25f, 2.75f);
          path1.lineToRelative(1.25f, -2.75f);
          path1.lineToRelative(2.75f, -1.25f);
          path1.lineToRelative(-2.75f, -1.25f);
          path1.close();
          ImageVector.Builder.`addPath_oIyEayM$default`(builder, path1.list, color1);
          val color2 = SolidColor(black);
          val path2 = PrioritySet(1);
          path2.moveTo(11.5f, 9.5f);
          path2.lineTo(9.0f, 4.0f);
          path2.lineTo(6.5f, 9.5f);
          path2.lineTo(1.0f, 12.0f);
          path2.lineToRelative(5.5f, 2.5f);
          path2.lineTo(9.0f, 20.0f);
          path2.lineToRelative(2.5f, -5.5f);
          path2.lineTo(17.0f, 12.0f);
          path2.lineTo(11.5f, 9.5f);
          path2.close();
          // This second subpath runs bottom, left, top, right, the opposite way to the outer star
          // above. Under nonzero filling it cuts a hole, which leaves the large star as an
          // outline.
          path2.moveTo(9.99f, 12.99f);
          path2.lineTo(9.0f, 15.17f);
          // This relative step starts from (9, 15.17) and lands at (8.01, 12.99), one side of the
          // small inner star.
          path2.lineToRelative(-0.99f, -2.18f);
          path2.lineTo(5.83f, 12.0f);
          path2.lineToRelative(2.18f, -0.99f);
          path2.lineTo(9.0f, 8.83f);
          path2.lineToRelative(0.99f, 2.18f);
          path2.lineTo(12.17f, 12.0f);
          path2.lineTo(9.99f, 12.99f);
          path2.close();
          ImageVector.Builder.`addPath_oIyEayM$default`(builder, path2.list, color2);
          vector = builder.build();
          Okio._autoAwesome = vector;
        }
        // Passing null as the content description marks the icon as decorative, so accessibility
        // services do not announce it.
        IconKt.Icon_ww6aTOc(vector, null, null, 0L, composer, 48, 12);
      }
      1 -> {
        TextKt.Text__4IGK_g("🇳🇱  Nederlands", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
      }
      2 -> {
        TextKt.Text__4IGK_g("🇳🇴  Norsk bokmål", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
      }
      3 -> {
        TextKt.Text__4IGK_g("🇺🇿  O'zbek", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
      }
      4 -> {
        TextKt.Text__4IGK_g("🇵🇱  Polski", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
      }
      5 -> {
        TextKt.Text__4IGK_g("🇵🇹  Português", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
      }
      6 -> {
        TextKt.Text__4IGK_g("🇷🇴  Română", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
      }
      7 -> {
        TextKt.Text__4IGK_g("🇸🇰  Slovenčina", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
      }
      8 -> {
        TextKt.Text__4IGK_g("🇸🇮  Slovenščina", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
      }
      9 -> {
        TextKt.Text__4IGK_g("🇫🇮  Suomi", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
      }
      10 -> {
        TextKt.Text__4IGK_g("🇸🇪  Svenska", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
      }
      11 -> {
        TextKt.Text__4IGK_g("🇻🇳  Tiếng Việt", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
      }
      12 -> {
        TextKt.Text__4IGK_g("🇹🇷  Türkçe", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
      }
      13 -> {
        TextKt.Text__4IGK_g("🇬🇷  Ελληνικά", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
      }
      14 -> {
        // Unlike the other labels, this text is read from a string resource with the current
        // composer, so it follows the app's locale. Its first change flag is 0, not 6, because the
        // argument is not a constant.
        TextKt.Text__4IGK_g(Headers.Companion.stringResource(2131689843, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
      }
      15 -> {
        TextKt.Text__4IGK_g("🇧🇬  Български", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
      }
      16 -> {
        TextKt.Text__4IGK_g("🇰🇿  Қазақ тілі", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
      }
      17 -> {
        TextKt.Text__4IGK_g("🇷🇺  Русский", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
      }
      18 -> {
        TextKt.Text__4IGK_g("🇷🇸  Српски", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
      }
      19 -> {
        TextKt.Text__4IGK_g("🇺🇦  Українська", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
      }
      20 -> {
        TextKt.Text__4IGK_g("🇬🇪  ქართული", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
      }
      21 -> {
        TextKt.Text__4IGK_g("\ud83c\uddee\ud83c\uddf1  \u05e2\u05b4\u05d1\u05e8\u05b4\u05d9\u05ea", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
      }
      22 -> {
        TextKt.Text__4IGK_g("\ud83c\udde6\ud83c\uddea  \u0627\u064e\u0644\u0652\u0639\u064e\u0631\u064e\u0628\u0650\u064a\u064e\u0651\u0629\u064f", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
      }
      23 -> {
        TextKt.Text__4IGK_g("🇮🇷  فارسی", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
      }
      24 -> {
        TextKt.Text__4IGK_g("🇳🇵  नेपाल", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
      }
      25 -> {
        // The icon is built once and cached for later calls
        var vector: ImageVector? = Utf8._darkMode;
        if (vector == null) {
          val builder = ImageVector.Builder("Outlined.DarkMode", false);
          val color = SolidColor(Color.Black);
          val path = PrioritySet(1);
          // The first subpath is the inner crescent. It must stay a separate subpath from the ring
          // below so that both are filled as one shape.
          path.moveTo(9.37f, 5.51f);
          path.curveTo(9.19f, 6.15f, 9.1f, 6.82f, 9.1f, 7.5f);
          path.curveToRelative(0.0f, 4.08f, 3.32f, 7.4f, 7.4f, 7.4f);
          path.curveToRelative(0.68f, 0.0f, 1.35f, -0.09f, 1.99f, -0.27f);
          path.curveTo(17.45f, 17.19f, 14.93f, 19.0f, 12.0f, 19.0f);
          path.curveToRelative(-3.86f, 0.0f, -7.0f, -3.14f, -7.0f, -7.0f);
          path.curveTo(5.0f, 9.07f, 6.81f, 6.55f, 9.37f, 5.51f);
          path.close();
          // The outer ring is a circle of radius 9 around (12, 12). The curve on the next line
          // ends at (3, 12), and each reflected curve mirrors the previous control point, ending
          // at (12, 21) and then (21, 12).
          path.moveTo(12.0f, 3.0f);
          path.curveToRelative(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f);
          path.reflectiveCurveToRelative(4.03f, 9.0f, 9.0f, 9.0f);
          path.reflectiveCurveToRelative(9.0f, -4.03f, 9.0f, -9.0f);
          path.curveToRelative(0.0f, -0.46f, -0.04f, -0.92f, -0.1f, -1.36f);
          path.curveToRelative(-0.98f, 1.37f, -2.58f, 2.26f, -4.4f, 2.26f);
          path.curveToRelative(-2.98f, 0.0f, -5.4f, -2.42f, -5.4f, -5.4f);
          path.curveToRelative(0.0f, -1.81f, 0.89f, -3.42f, 2.26f, -4.4f);
          path.curveTo(12.92f, 3.04f, 12.46f, 3.0f, 12.0f, 3.0f);
          path.lineTo(12.0f, 3.0f);
          path.close();
          ImageVector.Builder.`addPath_oIyEayM$default`(builder, path.list, color);
          vector = builder.build();
          Utf8._darkMode = vector;
        }
        // This uses the same call shape as the icon at id 0; only the cached vector differs.
        IconKt.Icon_ww6aTOc(vector, null, null, 0L, composer, 48, 12);
      }
      26 -> {
        TextKt.Text__4IGK_g("🇮🇳  हिन्दी", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
      }
      27 -> {
        TextKt.Text__4IGK_g("🇧🇩  বাংলা", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
      }
      28 -> {
        TextKt.Text__4IGK_g("🇵🇰  ਪੰਜਾਬੀ", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
      }
      else -> {
        // The Thai label is the fallback for id 29 and for any unexpected id.
        TextKt.Text__4IGK_g("🇹🇭  ภาษาไทย", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
      }
    }
    return Unit;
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
