package ru.cynetra.soundmeter.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl

// Composable lambdas created once and shared by the saved, settings and main screens.
internal object `ComposableSingletons$SettingsScreenKt` {
  /**
   * Each lambda is built once, when this object is first used, and every recomposition receives
   * that same instance, so a caller passing it on sees an unchanged argument. The integer is the
   * lambda's group key. Keep it unique within this object and never change it: under a different
   * key, Compose treats the content as a new group and drops whatever was remembered under the old
   * one. The Composer and the Int are forwarded untouched to the named function, which emits into
   * the caller's composition.
   */
  public val lambda_1: ComposableLambdaImpl = ComposableLambdaImpl(
      514919433,
      { it: Composer, symbol: Int ->
        savedScreenLambda1_11(it, symbol)
      },
      false
  )

  /**
   * The property number does not follow the target's suffix or screen. For example, lambda_2 calls
   * savedScreenLambda1_22 and lambda_10 calls savedScreenLambda1_12. Find a target by the call
   * inside the block, not by the property name.
   */
  public val lambda_2: ComposableLambdaImpl = ComposableLambdaImpl(
      2049877097,
      { it: Composer, symbol: Int ->
        savedScreenLambda1_22(it, symbol)
      },
      false
  )

  /**
   * settingsScreenLambda3_0, 3_14 and 3_25 sit here as lambda_3 to lambda_5. The other settings
   * targets start at lambda_27.
   */
  public val lambda_3: ComposableLambdaImpl = ComposableLambdaImpl(
      -787931220,
      { it: Composer, symbol: Int ->
        settingsScreenLambda3_0(it, symbol)
      },
      false
  )

  public val lambda_4: ComposableLambdaImpl = ComposableLambdaImpl(
      1860338016,
      { it: Composer, symbol: Int ->
        settingsScreenLambda3_14(it, symbol)
      },
      false
  )

  public val lambda_5: ComposableLambdaImpl = ComposableLambdaImpl(
      2030778339,
      { it: Composer, symbol: Int ->
        settingsScreenLambda3_25(it, symbol)
      },
      false
  )

  /**
   * lambda_6 to lambda_9 call mainScreenLambda1_4 to 1_7. mainScreenLambda1_0 to 1_3 come last, as
   * lambda_54 to lambda_57.
   */
  public val lambda_6: ComposableLambdaImpl = ComposableLambdaImpl(
      2082249697,
      { it: Composer, symbol: Int ->
        mainScreenLambda1_4(it, symbol)
      },
      false
  )

  public val lambda_7: ComposableLambdaImpl = ComposableLambdaImpl(
      -2042277276,
      { it: Composer, symbol: Int ->
        mainScreenLambda1_5(it, symbol)
      },
      false
  )

  public val lambda_8: ComposableLambdaImpl = ComposableLambdaImpl(
      -1475774355,
      { it: Composer, symbol: Int ->
        mainScreenLambda1_6(it, symbol)
      },
      false
  )

  public val lambda_9: ComposableLambdaImpl = ComposableLambdaImpl(
      -1665313436,
      { it: Composer, symbol: Int ->
        mainScreenLambda1_7(it, symbol)
      },
      false
  )

  /**
   * lambda_10 to lambda_26 call savedScreenLambda1_12 to 1_29 in order, skipping 1_22. That target
   * is lambda_2, and 1_11 is lambda_1.
   */
  public val lambda_10: ComposableLambdaImpl = ComposableLambdaImpl(
      -1443401755,
      { it: Composer, symbol: Int ->
        savedScreenLambda1_12(it, symbol)
      },
      false
  )

  public val lambda_11: ComposableLambdaImpl = ComposableLambdaImpl(
      -1221490074,
      { it: Composer, symbol: Int ->
        savedScreenLambda1_13(it, symbol)
      },
      false
  )

  public val lambda_12: ComposableLambdaImpl = ComposableLambdaImpl(
      -999578393,
      { it: Composer, symbol: Int ->
        savedScreenLambda1_14(it, symbol)
      },
      false
  )

  public val lambda_13: ComposableLambdaImpl = ComposableLambdaImpl(
      -777666712,
      { it: Composer, symbol: Int ->
        savedScreenLambda1_15(it, symbol)
      },
      false
  )

  public val lambda_14: ComposableLambdaImpl = ComposableLambdaImpl(
      -555755031,
      { it: Composer, symbol: Int ->
        savedScreenLambda1_16(it, symbol)
      },
      false
  )

  public val lambda_15: ComposableLambdaImpl = ComposableLambdaImpl(
      -333843350,
      { it: Composer, symbol: Int ->
        savedScreenLambda1_17(it, symbol)
      },
      false
  )

  public val lambda_16: ComposableLambdaImpl = ComposableLambdaImpl(
      -111931669,
      { it: Composer, symbol: Int ->
        savedScreenLambda1_18(it, symbol)
      },
      false
  )

  public val lambda_17: ComposableLambdaImpl = ComposableLambdaImpl(
      109980012,
      { it: Composer, symbol: Int ->
        savedScreenLambda1_19(it, symbol)
      },
      false
  )

  public val lambda_18: ComposableLambdaImpl = ComposableLambdaImpl(
      686434216,
      { it: Composer, symbol: Int ->
        savedScreenLambda1_20(it, symbol)
      },
      false
  )

  public val lambda_19: ComposableLambdaImpl = ComposableLambdaImpl(
      908345897,
      { it: Composer, symbol: Int ->
        savedScreenLambda1_21(it, symbol)
      },
      false
  )

  public val lambda_20: ComposableLambdaImpl = ComposableLambdaImpl(
      1130257578,
      { it: Composer, symbol: Int ->
        savedScreenLambda1_23(it, symbol)
      },
      false
  )

  public val lambda_21: ComposableLambdaImpl = ComposableLambdaImpl(
      1352169259,
      { it: Composer, symbol: Int ->
        savedScreenLambda1_24(it, symbol)
      },
      false
  )

  public val lambda_22: ComposableLambdaImpl = ComposableLambdaImpl(
      1574080940,
      { it: Composer, symbol: Int ->
        savedScreenLambda1_25(it, symbol)
      },
      false
  )

  public val lambda_23: ComposableLambdaImpl = ComposableLambdaImpl(
      1795992621,
      { it: Composer, symbol: Int ->
        savedScreenLambda1_26(it, symbol)
      },
      false
  )

  public val lambda_24: ComposableLambdaImpl = ComposableLambdaImpl(
      2017904302,
      { it: Composer, symbol: Int ->
        savedScreenLambda1_27(it, symbol)
      },
      false
  )

  public val lambda_25: ComposableLambdaImpl = ComposableLambdaImpl(
      -2055151313,
      { it: Composer, symbol: Int ->
        savedScreenLambda1_28(it, symbol)
      },
      false
  )

  public val lambda_26: ComposableLambdaImpl = ComposableLambdaImpl(
      -1833239632,
      { it: Composer, symbol: Int ->
        savedScreenLambda1_29(it, symbol)
      },
      false
  )

  /**
   * lambda_27 to lambda_53 call settingsScreenLambda3_1 to 3_29 in order, skipping 3_14 and 3_25,
   * which are lambda_4 and lambda_5.
   */
  public val lambda_27: ComposableLambdaImpl = ComposableLambdaImpl(
      -1611327951,
      { it: Composer, symbol: Int ->
        settingsScreenLambda3_1(it, symbol)
      },
      false
  )

  public val lambda_28: ComposableLambdaImpl = ComposableLambdaImpl(
      -1024238265,
      { it: Composer, symbol: Int ->
        settingsScreenLambda3_2(it, symbol)
      },
      false
  )

  public val lambda_29: ComposableLambdaImpl = ComposableLambdaImpl(
      -802326584,
      { it: Composer, symbol: Int ->
        settingsScreenLambda3_3(it, symbol)
      },
      false
  )

  public val lambda_30: ComposableLambdaImpl = ComposableLambdaImpl(
      -580414903,
      { it: Composer, symbol: Int ->
        settingsScreenLambda3_4(it, symbol)
      },
      false
  )

  public val lambda_31: ComposableLambdaImpl = ComposableLambdaImpl(
      -358503222,
      { it: Composer, symbol: Int ->
        settingsScreenLambda3_5(it, symbol)
      },
      false
  )

  public val lambda_32: ComposableLambdaImpl = ComposableLambdaImpl(
      -136591541,
      { it: Composer, symbol: Int ->
        settingsScreenLambda3_6(it, symbol)
      },
      false
  )

  public val lambda_33: ComposableLambdaImpl = ComposableLambdaImpl(
      85320140,
      { it: Composer, symbol: Int ->
        settingsScreenLambda3_7(it, symbol)
      },
      false
  )

  public val lambda_34: ComposableLambdaImpl = ComposableLambdaImpl(
      307231821,
      { it: Composer, symbol: Int ->
        settingsScreenLambda3_8(it, symbol)
      },
      false
  )

  public val lambda_35: ComposableLambdaImpl = ComposableLambdaImpl(
      529143502,
      { it: Composer, symbol: Int ->
        settingsScreenLambda3_9(it, symbol)
      },
      false
  )

  public val lambda_36: ComposableLambdaImpl = ComposableLambdaImpl(
      751055183,
      { it: Composer, symbol: Int ->
        settingsScreenLambda3_10(it, symbol)
      },
      false
  )

  public val lambda_37: ComposableLambdaImpl = ComposableLambdaImpl(
      972966864,
      { it: Composer, symbol: Int ->
        settingsScreenLambda3_11(it, symbol)
      },
      false
  )

  public val lambda_38: ComposableLambdaImpl = ComposableLambdaImpl(
      1560056550,
      { it: Composer, symbol: Int ->
        settingsScreenLambda3_12(it, symbol)
      },
      false
  )

  public val lambda_39: ComposableLambdaImpl = ComposableLambdaImpl(
      1781968231,
      { it: Composer, symbol: Int ->
        settingsScreenLambda3_13(it, symbol)
      },
      false
  )

  public val lambda_40: ComposableLambdaImpl = ComposableLambdaImpl(
      2003879912,
      { it: Composer, symbol: Int ->
        settingsScreenLambda3_15(it, symbol)
      },
      false
  )

  public val lambda_41: ComposableLambdaImpl = ComposableLambdaImpl(
      -2069175703,
      { it: Composer, symbol: Int ->
        settingsScreenLambda3_16(it, symbol)
      },
      false
  )

  public val lambda_42: ComposableLambdaImpl = ComposableLambdaImpl(
      -1847264022,
      { it: Composer, symbol: Int ->
        settingsScreenLambda3_17(it, symbol)
      },
      false
  )

  public val lambda_43: ComposableLambdaImpl = ComposableLambdaImpl(
      -1625352341,
      { it: Composer, symbol: Int ->
        settingsScreenLambda3_18(it, symbol)
      },
      false
  )

  public val lambda_44: ComposableLambdaImpl = ComposableLambdaImpl(
      -1403440660,
      { it: Composer, symbol: Int ->
        settingsScreenLambda3_19(it, symbol)
      },
      false
  )

  public val lambda_45: ComposableLambdaImpl = ComposableLambdaImpl(
      -1181528979,
      { it: Composer, symbol: Int ->
        settingsScreenLambda3_20(it, symbol)
      },
      false
  )

  public val lambda_46: ComposableLambdaImpl = ComposableLambdaImpl(
      -959617298,
      { it: Composer, symbol: Int ->
        settingsScreenLambda3_21(it, symbol)
      },
      false
  )

  public val lambda_47: ComposableLambdaImpl = ComposableLambdaImpl(
      -737705617,
      { it: Composer, symbol: Int ->
        settingsScreenLambda3_22(it, symbol)
      },
      false
  )

  public val lambda_48: ComposableLambdaImpl = ComposableLambdaImpl(
      -150615931,
      { it: Composer, symbol: Int ->
        settingsScreenLambda3_23(it, symbol)
      },
      false
  )

  public val lambda_49: ComposableLambdaImpl = ComposableLambdaImpl(
      71295750,
      { it: Composer, symbol: Int ->
        settingsScreenLambda3_24(it, symbol)
      },
      false
  )

  public val lambda_50: ComposableLambdaImpl = ComposableLambdaImpl(
      293207431,
      { it: Composer, symbol: Int ->
        settingsScreenLambda3_26(it, symbol)
      },
      false
  )

  public val lambda_51: ComposableLambdaImpl = ComposableLambdaImpl(
      515119112,
      { it: Composer, symbol: Int ->
        settingsScreenLambda3_27(it, symbol)
      },
      false
  )

  public val lambda_52: ComposableLambdaImpl = ComposableLambdaImpl(
      737030793,
      { it: Composer, symbol: Int ->
        settingsScreenLambda3_28(it, symbol)
      },
      false
  )

  public val lambda_53: ComposableLambdaImpl = ComposableLambdaImpl(
      958942474,
      { it: Composer, symbol: Int ->
        settingsScreenLambda3_29(it, symbol)
      },
      false
  )

  /**
   * A new shared lambda needs its own key, unused by any other property here. A reused key lets
   * Compose mistake one lambda's group for another's.
   */
  public val lambda_54: ComposableLambdaImpl = ComposableLambdaImpl(
      1180854155,
      { it: Composer, symbol: Int ->
        mainScreenLambda1_0(it, symbol)
      },
      false
  )

  public val lambda_55: ComposableLambdaImpl = ComposableLambdaImpl(
      1402765836,
      { it: Composer, symbol: Int ->
        mainScreenLambda1_1(it, symbol)
      },
      false
  )

  public val lambda_56: ComposableLambdaImpl = ComposableLambdaImpl(
      1624677517,
      { it: Composer, symbol: Int ->
        mainScreenLambda1_2(it, symbol)
      },
      false
  )

  public val lambda_57: ComposableLambdaImpl = ComposableLambdaImpl(
      1846589198,
      { it: Composer, symbol: Int ->
        mainScreenLambda1_3(it, symbol)
      },
      false
  )
}
