/*
 * Builds the light and dark Material colour values once, when the class is first loaded, and
 * exposes them as constants for a theme to read. Each field is filled by passing an ARGB literal
 * to Compose's Color(long). Compose's Color is a value class, so the Java side receives and stores
 * Compose's packed long rather than the literal itself. Several roles share a literal with another
 * role in the same or the opposite scheme, so editing one value can leave a matching pair out of
 * step.
 */
package ru.cynetra.soundmeter.ui.theme;

/**
 * Material colour roles for a light and a dark scheme, one field per role with a Light or Dark
 * suffix. Each field is a static final assigned exactly once in the static block below. A new
 * field therefore needs an assignment there or the class will not compile. No field reads another,
 * so the assignment order has no effect.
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

  /**
   * Holds the same literal as scrimLight, so the scrim is identical in both schemes.
   */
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

  /**
   * The literals of tertiaryLight, tertiaryDark and both tertiaryContainer fields appear nowhere
   * else in the block, so these can change without affecting another role.
   */
  public static final long tertiaryLight;

  static {
    // The light scheme comes first. onPrimaryLight, onSecondaryLight, onTertiaryLight,
    // onErrorLight and surfaceContainerLowestLight all pass the same literal, so they stay
    // identical unless they are edited together.
    primaryLight = androidx.compose.ui.graphics.ColorKt.Color(4284113695L);
    onPrimaryLight = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
    primaryContainerLight = androidx.compose.ui.graphics.ColorKt.Color(4292799126L);
    onPrimaryContainerLight = androidx.compose.ui.graphics.ColorKt.Color(4279836160L);
    secondaryLight = androidx.compose.ui.graphics.ColorKt.Color(4284309829L);
    onSecondaryLight = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
    secondaryContainerLight = androidx.compose.ui.graphics.ColorKt.Color(4293060034L);
    onSecondaryContainerLight = androidx.compose.ui.graphics.ColorKt.Color(4279901447L);
    tertiaryLight = androidx.compose.ui.graphics.ColorKt.Color(4286339085L);
    onTertiaryLight = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
    tertiaryContainerLight = androidx.compose.ui.graphics.ColorKt.Color(4294960312L);
    onTertiaryContainerLight = androidx.compose.ui.graphics.ColorKt.Color(4280817920L);
    errorLight = androidx.compose.ui.graphics.ColorKt.Color(4290386458L);
    onErrorLight = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
    errorContainerLight = androidx.compose.ui.graphics.ColorKt.Color(4294957782L);
    onErrorContainerLight = androidx.compose.ui.graphics.ColorKt.Color(4282449922L);
    // surfaceLight and surfaceBrightLight repeat backgroundLight's literal, and onSurfaceLight
    // repeats onBackgroundLight's, so background and surface match in the light scheme.
    backgroundLight = androidx.compose.ui.graphics.ColorKt.Color(4294769389L);
    onBackgroundLight = androidx.compose.ui.graphics.ColorKt.Color(4279966741L);
    surfaceLight = androidx.compose.ui.graphics.ColorKt.Color(4294769389L);
    onSurfaceLight = androidx.compose.ui.graphics.ColorKt.Color(4279966741L);
    surfaceVariantLight = androidx.compose.ui.graphics.ColorKt.Color(4293190610L);
    onSurfaceVariantLight = androidx.compose.ui.graphics.ColorKt.Color(4282861627L);
    outlineLight = androidx.compose.ui.graphics.ColorKt.Color(4286019690L);
    outlineVariantLight = androidx.compose.ui.graphics.ColorKt.Color(4291348407L);
    scrimLight = androidx.compose.ui.graphics.ColorKt.Color(4278190080L);
    // inverseSurfaceLight's literal is reused for inverseOnSurfaceDark, and inversePrimaryLight's
    // literal is reused for primaryDark below.
    inverseSurfaceLight = androidx.compose.ui.graphics.ColorKt.Color(4281348393L);
    inverseOnSurfaceLight = androidx.compose.ui.graphics.ColorKt.Color(4294177252L);
    inversePrimaryLight = androidx.compose.ui.graphics.ColorKt.Color(4290956668L);
    surfaceDimLight = androidx.compose.ui.graphics.ColorKt.Color(4292664014L);
    surfaceBrightLight = androidx.compose.ui.graphics.ColorKt.Color(4294769389L);
    // The five light surfaceContainer literals strictly decrease from Lowest to Highest, while the
    // dark set further down strictly increases. A value placed out of that order breaks the ladder
    // for its scheme.
    surfaceContainerLowestLight = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
    surfaceContainerLowLight = androidx.compose.ui.graphics.ColorKt.Color(4294374631L);
    surfaceContainerLight = androidx.compose.ui.graphics.ColorKt.Color(4293979873L);
    surfaceContainerHighLight = androidx.compose.ui.graphics.ColorKt.Color(4293585372L);
    surfaceContainerHighestLight = androidx.compose.ui.graphics.ColorKt.Color(4293190614L);
    // In the dark scheme, primaryDark takes inversePrimaryLight's literal and inversePrimaryDark
    // takes primaryLight's, so the two roles swap between the schemes.
    primaryDark = androidx.compose.ui.graphics.ColorKt.Color(4290956668L);
    onPrimaryDark = androidx.compose.ui.graphics.ColorKt.Color(4281152512L);
    primaryContainerDark = androidx.compose.ui.graphics.ColorKt.Color(4282534662L);
    // onPrimaryContainerDark, onSecondaryContainerDark and onErrorContainerDark reuse the literals
    // of primaryContainerLight, secondaryContainerLight and errorContainerLight respectively.
    onPrimaryContainerDark = androidx.compose.ui.graphics.ColorKt.Color(4292799126L);
    secondaryDark = androidx.compose.ui.graphics.ColorKt.Color(4291217831L);
    onSecondaryDark = androidx.compose.ui.graphics.ColorKt.Color(4281283098L);
    secondaryContainerDark = androidx.compose.ui.graphics.ColorKt.Color(4282730799L);
    onSecondaryContainerDark = androidx.compose.ui.graphics.ColorKt.Color(4293060034L);
    tertiaryDark = androidx.compose.ui.graphics.ColorKt.Color(4293967725L);
    onTertiaryDark = androidx.compose.ui.graphics.ColorKt.Color(4282526720L);
    tertiaryContainerDark = androidx.compose.ui.graphics.ColorKt.Color(4284432640L);
    onTertiaryContainerDark = androidx.compose.ui.graphics.ColorKt.Color(4294958763L);
    errorDark = androidx.compose.ui.graphics.ColorKt.Color(4294948011L);
    onErrorDark = androidx.compose.ui.graphics.ColorKt.Color(4285071365L);
    errorContainerDark = androidx.compose.ui.graphics.ColorKt.Color(4287823882L);
    onErrorContainerDark = androidx.compose.ui.graphics.ColorKt.Color(4294957782L);
    // backgroundDark, surfaceDark and surfaceDimDark share one literal. onBackgroundDark,
    // onSurfaceDark and inverseSurfaceDark share another, which is also
    // surfaceContainerHighestLight's.
    backgroundDark = androidx.compose.ui.graphics.ColorKt.Color(4279440397L);
    onBackgroundDark = androidx.compose.ui.graphics.ColorKt.Color(4293190614L);
    surfaceDark = androidx.compose.ui.graphics.ColorKt.Color(4279440397L);
    onSurfaceDark = androidx.compose.ui.graphics.ColorKt.Color(4293190614L);
    // surfaceVariantDark and outlineVariantDark both take onSurfaceVariantLight's literal, and
    // onSurfaceVariantDark takes outlineVariantLight's.
    surfaceVariantDark = androidx.compose.ui.graphics.ColorKt.Color(4282861627L);
    onSurfaceVariantDark = androidx.compose.ui.graphics.ColorKt.Color(4291348407L);
    outlineDark = androidx.compose.ui.graphics.ColorKt.Color(4287730307L);
    outlineVariantDark = androidx.compose.ui.graphics.ColorKt.Color(4282861627L);
    scrimDark = androidx.compose.ui.graphics.ColorKt.Color(4278190080L);
    inverseSurfaceDark = androidx.compose.ui.graphics.ColorKt.Color(4293190614L);
    inverseOnSurfaceDark = androidx.compose.ui.graphics.ColorKt.Color(4281348393L);
    inversePrimaryDark = androidx.compose.ui.graphics.ColorKt.Color(4284113695L);
    surfaceDimDark = androidx.compose.ui.graphics.ColorKt.Color(4279440397L);
    // surfaceBrightLight equals backgroundLight, but surfaceBrightDark has its own literal, used
    // nowhere else in the block.
    surfaceBrightDark = androidx.compose.ui.graphics.ColorKt.Color(4281940529L);
    surfaceContainerLowestDark = androidx.compose.ui.graphics.ColorKt.Color(4279111432L);
    // surfaceContainerLowDark reuses the literal of onBackgroundLight and onSurfaceLight, so
    // changing those light roles does not change this one.
    surfaceContainerLowDark = androidx.compose.ui.graphics.ColorKt.Color(4279966741L);
    surfaceContainerDark = androidx.compose.ui.graphics.ColorKt.Color(4280229912L);
    surfaceContainerHighDark = androidx.compose.ui.graphics.ColorKt.Color(4280953634L);
    surfaceContainerHighestDark = androidx.compose.ui.graphics.ColorKt.Color(4281677101L);
  }
}
