package ru.cynetra.soundmeter.ui.theme;

/**
 * Material colour roles for a light and a dark scheme, one field per role with a Light or Dark
 * suffix. Each field is a static final assigned exactly once in the static block below. A new
 * field therefore needs an assignment there or the class will not compile. The temporaries only
 * carry each value to its field, and no field reads another, so the assignment order has no
 * effect.
 */
public abstract class ColorKt {
  public static final long backgroundDark;

  public static final long backgroundLight;

  public static final long errorContainerDark;

  public static final long errorContainerLight;

  public static final long errorDark;

  public static final long errorLight;

  public static final long inverseOnSurfaceDark;

  public static final long inverseOnSurfaceLight;

  public static final long inversePrimaryDark;

  public static final long inversePrimaryLight;

  public static final long inverseSurfaceDark;

  public static final long inverseSurfaceLight;

  public static final long onBackgroundDark;

  public static final long onBackgroundLight;

  public static final long onErrorContainerDark;

  public static final long onErrorContainerLight;

  public static final long onErrorDark;

  public static final long onErrorLight;

  public static final long onPrimaryContainerDark;

  public static final long onPrimaryContainerLight;

  public static final long onPrimaryDark;

  public static final long onPrimaryLight;

  public static final long onSecondaryContainerDark;

  public static final long onSecondaryContainerLight;

  public static final long onSecondaryDark;

  public static final long onSecondaryLight;

  public static final long onSurfaceDark;

  public static final long onSurfaceLight;

  public static final long onSurfaceVariantDark;

  public static final long onSurfaceVariantLight;

  public static final long onTertiaryContainerDark;

  public static final long onTertiaryContainerLight;

  public static final long onTertiaryDark;

  public static final long onTertiaryLight;

  public static final long outlineDark;

  public static final long outlineLight;

  public static final long outlineVariantDark;

  public static final long outlineVariantLight;

  public static final long primaryContainerDark;

  public static final long primaryContainerLight;

  public static final long primaryDark;

  public static final long primaryLight;

  public static final long scrimDark;

  public static final long scrimLight;

  public static final long secondaryContainerDark;

  public static final long secondaryContainerLight;

  public static final long secondaryDark;

  public static final long secondaryLight;

  public static final long surfaceBrightDark;

  public static final long surfaceBrightLight;

  public static final long surfaceContainerDark;

  public static final long surfaceContainerHighDark;

  public static final long surfaceContainerHighLight;

  public static final long surfaceContainerHighestDark;

  public static final long surfaceContainerHighestLight;

  public static final long surfaceContainerLight;

  public static final long surfaceContainerLowDark;

  public static final long surfaceContainerLowLight;

  public static final long surfaceContainerLowestDark;

  public static final long surfaceContainerLowestLight;

  public static final long surfaceDark;

  public static final long surfaceDimDark;

  public static final long surfaceDimLight;

  public static final long surfaceLight;

  public static final long surfaceVariantDark;

  public static final long surfaceVariantLight;

  public static final long tertiaryContainerDark;

  public static final long tertiaryContainerLight;

  public static final long tertiaryDark;

  public static final long tertiaryLight;

  static {
    long Color;
    long Color2;
    long Color3;
    long Color4;
    long Color5;
    long Color6;
    long Color7;
    long Color8;
    long Color9;
    long Color10;
    long Color11;
    long Color12;
    long Color13;
    long Color14;
    long Color15;
    long Color16;
    long Color17;
    long Color18;
    long Color19;
    long Color20;
    long Color21;
    long Color22;
    long Color23;
    long Color24;
    long Color25;
    long Color26;
    long Color27;
    long Color28;
    long Color29;
    long Color30;
    long Color31;
    long Color32;
    long Color33;
    long Color34;
    long Color35;
    long Color36;
    long Color37;
    long Color38;
    long Color39;
    long Color40;
    long Color41;
    long Color42;
    long Color43;
    long Color44;
    long Color45;
    long Color46;
    long Color47;
    long Color48;
    long Color49;
    long Color50;
    long Color51;
    long Color52;
    long Color53;
    long Color54;
    long Color55;
    long Color56;
    long Color57;
    long Color58;
    long Color59;
    long Color60;
    long Color61;
    long Color62;
    long Color63;
    long Color64;
    long Color65;
    long Color66;
    long Color67;
    long Color68;
    long Color69;
    long Color70;

    // `Color(Long)` reads the low 32 bits as an ARGB value. These literals exceed `Int.MAX_VALUE`,
    // so they need the `L` suffix.
    Color = androidx.compose.ui.graphics.ColorKt.Color(4284113695L);
    primaryLight = Color;
    // The same literal is also used for `onSecondaryLight`, `onTertiaryLight`, `onErrorLight` and
    // `surfaceContainerLowestLight`. Each copy is independent, so changing one leaves the others
    // as they are.
    Color2 = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
    onPrimaryLight = Color2;
    // `primaryContainerLight` equals `onPrimaryContainerDark`. Likewise `secondaryContainerLight`
    // equals `onSecondaryContainerDark`, and `errorContainerLight` equals `onErrorContainerDark`.
    // Each light container colour reappears as the matching dark on-container colour.
    Color3 = androidx.compose.ui.graphics.ColorKt.Color(4292799126L);
    primaryContainerLight = Color3;
    Color4 = androidx.compose.ui.graphics.ColorKt.Color(4279836160L);
    onPrimaryContainerLight = Color4;
    Color5 = androidx.compose.ui.graphics.ColorKt.Color(4284309829L);
    secondaryLight = Color5;
    Color6 = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
    onSecondaryLight = Color6;
    Color7 = androidx.compose.ui.graphics.ColorKt.Color(4293060034L);
    secondaryContainerLight = Color7;
    Color8 = androidx.compose.ui.graphics.ColorKt.Color(4279901447L);
    onSecondaryContainerLight = Color8;
    Color9 = androidx.compose.ui.graphics.ColorKt.Color(4286339085L);
    tertiaryLight = Color9;
    Color10 = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
    onTertiaryLight = Color10;
    Color11 = androidx.compose.ui.graphics.ColorKt.Color(4294960312L);
    tertiaryContainerLight = Color11;
    Color12 = androidx.compose.ui.graphics.ColorKt.Color(4280817920L);
    onTertiaryContainerLight = Color12;
    Color13 = androidx.compose.ui.graphics.ColorKt.Color(4290386458L);
    errorLight = Color13;
    Color14 = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
    onErrorLight = Color14;
    Color15 = androidx.compose.ui.graphics.ColorKt.Color(4294957782L);
    errorContainerLight = Color15;
    Color16 = androidx.compose.ui.graphics.ColorKt.Color(4282449922L);
    onErrorContainerLight = Color16;
    // `backgroundLight`, `surfaceLight` and `surfaceBrightLight` share one value.
    // `onBackgroundLight` and `onSurfaceLight` share another, which is also
    // `surfaceContainerLowDark`.
    Color17 = androidx.compose.ui.graphics.ColorKt.Color(4294769389L);
    backgroundLight = Color17;
    Color18 = androidx.compose.ui.graphics.ColorKt.Color(4279966741L);
    onBackgroundLight = Color18;
    Color19 = androidx.compose.ui.graphics.ColorKt.Color(4294769389L);
    surfaceLight = Color19;
    Color20 = androidx.compose.ui.graphics.ColorKt.Color(4279966741L);
    onSurfaceLight = Color20;
    Color21 = androidx.compose.ui.graphics.ColorKt.Color(4293190610L);
    surfaceVariantLight = Color21;
    // `onSurfaceVariantLight` equals `surfaceVariantDark` and `outlineVariantDark`.
    // `outlineVariantLight` equals `onSurfaceVariantDark`.
    Color22 = androidx.compose.ui.graphics.ColorKt.Color(4282861627L);
    onSurfaceVariantLight = Color22;
    Color23 = androidx.compose.ui.graphics.ColorKt.Color(4286019690L);
    outlineLight = Color23;
    Color24 = androidx.compose.ui.graphics.ColorKt.Color(4291348407L);
    outlineVariantLight = Color24;
    // The scrim uses one value in both schemes.
    Color25 = androidx.compose.ui.graphics.ColorKt.Color(4278190080L);
    scrimLight = Color25;
    // `inverseSurfaceLight` equals `inverseOnSurfaceDark`.
    Color26 = androidx.compose.ui.graphics.ColorKt.Color(4281348393L);
    inverseSurfaceLight = Color26;
    Color27 = androidx.compose.ui.graphics.ColorKt.Color(4294177252L);
    inverseOnSurfaceLight = Color27;
    // `inversePrimaryLight` equals `primaryDark`, and `primaryLight` equals `inversePrimaryDark`,
    // so the two schemes swap these roles. Editing one side without the other breaks the swap.
    Color28 = androidx.compose.ui.graphics.ColorKt.Color(4290956668L);
    inversePrimaryLight = Color28;
    Color29 = androidx.compose.ui.graphics.ColorKt.Color(4292664014L);
    surfaceDimLight = Color29;
    Color30 = androidx.compose.ui.graphics.ColorKt.Color(4294769389L);
    surfaceBrightLight = Color30;
    Color31 = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
    surfaceContainerLowestLight = Color31;
    Color32 = androidx.compose.ui.graphics.ColorKt.Color(4294374631L);
    surfaceContainerLowLight = Color32;
    Color33 = androidx.compose.ui.graphics.ColorKt.Color(4293979873L);
    surfaceContainerLight = Color33;
    Color34 = androidx.compose.ui.graphics.ColorKt.Color(4293585372L);
    surfaceContainerHighLight = Color34;
    // `surfaceContainerHighestLight` shares its value with `onBackgroundDark`, `onSurfaceDark` and
    // `inverseSurfaceDark`.
    Color35 = androidx.compose.ui.graphics.ColorKt.Color(4293190614L);
    surfaceContainerHighestLight = Color35;
    Color36 = androidx.compose.ui.graphics.ColorKt.Color(4290956668L);
    primaryDark = Color36;
    Color37 = androidx.compose.ui.graphics.ColorKt.Color(4281152512L);
    onPrimaryDark = Color37;
    Color38 = androidx.compose.ui.graphics.ColorKt.Color(4282534662L);
    primaryContainerDark = Color38;
    Color39 = androidx.compose.ui.graphics.ColorKt.Color(4292799126L);
    onPrimaryContainerDark = Color39;
    Color40 = androidx.compose.ui.graphics.ColorKt.Color(4291217831L);
    secondaryDark = Color40;
    Color41 = androidx.compose.ui.graphics.ColorKt.Color(4281283098L);
    onSecondaryDark = Color41;
    Color42 = androidx.compose.ui.graphics.ColorKt.Color(4282730799L);
    secondaryContainerDark = Color42;
    Color43 = androidx.compose.ui.graphics.ColorKt.Color(4293060034L);
    onSecondaryContainerDark = Color43;
    Color44 = androidx.compose.ui.graphics.ColorKt.Color(4293967725L);
    tertiaryDark = Color44;
    Color45 = androidx.compose.ui.graphics.ColorKt.Color(4282526720L);
    onTertiaryDark = Color45;
    Color46 = androidx.compose.ui.graphics.ColorKt.Color(4284432640L);
    tertiaryContainerDark = Color46;
    Color47 = androidx.compose.ui.graphics.ColorKt.Color(4294958763L);
    onTertiaryContainerDark = Color47;
    Color48 = androidx.compose.ui.graphics.ColorKt.Color(4294948011L);
    errorDark = Color48;
    Color49 = androidx.compose.ui.graphics.ColorKt.Color(4285071365L);
    onErrorDark = Color49;
    Color50 = androidx.compose.ui.graphics.ColorKt.Color(4287823882L);
    errorContainerDark = Color50;
    Color51 = androidx.compose.ui.graphics.ColorKt.Color(4294957782L);
    onErrorContainerDark = Color51;
    // `backgroundDark`, `surfaceDark` and `surfaceDimDark` share one value.
    Color52 = androidx.compose.ui.graphics.ColorKt.Color(4279440397L);
    backgroundDark = Color52;
    Color53 = androidx.compose.ui.graphics.ColorKt.Color(4293190614L);
    onBackgroundDark = Color53;
    Color54 = androidx.compose.ui.graphics.ColorKt.Color(4279440397L);
    surfaceDark = Color54;
    Color55 = androidx.compose.ui.graphics.ColorKt.Color(4293190614L);
    onSurfaceDark = Color55;
    Color56 = androidx.compose.ui.graphics.ColorKt.Color(4282861627L);
    surfaceVariantDark = Color56;
    Color57 = androidx.compose.ui.graphics.ColorKt.Color(4291348407L);
    onSurfaceVariantDark = Color57;
    Color58 = androidx.compose.ui.graphics.ColorKt.Color(4287730307L);
    outlineDark = Color58;
    Color59 = androidx.compose.ui.graphics.ColorKt.Color(4282861627L);
    outlineVariantDark = Color59;
    Color60 = androidx.compose.ui.graphics.ColorKt.Color(4278190080L);
    scrimDark = Color60;
    Color61 = androidx.compose.ui.graphics.ColorKt.Color(4293190614L);
    inverseSurfaceDark = Color61;
    Color62 = androidx.compose.ui.graphics.ColorKt.Color(4281348393L);
    inverseOnSurfaceDark = Color62;
    Color63 = androidx.compose.ui.graphics.ColorKt.Color(4284113695L);
    inversePrimaryDark = Color63;
    Color64 = androidx.compose.ui.graphics.ColorKt.Color(4279440397L);
    surfaceDimDark = Color64;
    Color65 = androidx.compose.ui.graphics.ColorKt.Color(4281940529L);
    surfaceBrightDark = Color65;
    Color66 = androidx.compose.ui.graphics.ColorKt.Color(4279111432L);
    surfaceContainerLowestDark = Color66;
    Color67 = androidx.compose.ui.graphics.ColorKt.Color(4279966741L);
    surfaceContainerLowDark = Color67;
    Color68 = androidx.compose.ui.graphics.ColorKt.Color(4280229912L);
    surfaceContainerDark = Color68;
    Color69 = androidx.compose.ui.graphics.ColorKt.Color(4280953634L);
    surfaceContainerHighDark = Color69;
    Color70 = androidx.compose.ui.graphics.ColorKt.Color(4281677101L);
    surfaceContainerHighestDark = Color70;
  }
}
