/*
 * Provides the app's Material colour scheme and typography. Two fixed schemes are built once from
 * the packed colour values held in ColorKt. AppTheme uses its two flags to choose between these
 * fixed schemes and the platform's wallpaper-based schemes, then wraps the content in
 * MaterialTheme with the package's Typography.
 */
package ru.cynetra.soundmeter.ui.theme

import android.os.Build
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

// ColorKt holds each colour as the packed value of a Color.
private fun color(value: Long) = Color(value.toULong())

/**
 * Created once, when the top-level properties here are initialised, and shared by every AppTheme
 * call. Each role listed here replaces lightColorScheme's baseline value; any role not listed
 * keeps that default.
 */
private val lightScheme = lightColorScheme(
    primary = color(ColorKt.primaryLight),
    onPrimary = color(ColorKt.onPrimaryLight),
    primaryContainer = color(ColorKt.primaryContainerLight),
    onPrimaryContainer = color(ColorKt.onPrimaryContainerLight),
    secondary = color(ColorKt.secondaryLight),
    onSecondary = color(ColorKt.onSecondaryLight),
    secondaryContainer = color(ColorKt.secondaryContainerLight),
    onSecondaryContainer = color(ColorKt.onSecondaryContainerLight),
    tertiary = color(ColorKt.tertiaryLight),
    onTertiary = color(ColorKt.onTertiaryLight),
    tertiaryContainer = color(ColorKt.tertiaryContainerLight),
    onTertiaryContainer = color(ColorKt.onTertiaryContainerLight),
    error = color(ColorKt.errorLight),
    onError = color(ColorKt.onErrorLight),
    errorContainer = color(ColorKt.errorContainerLight),
    onErrorContainer = color(ColorKt.onErrorContainerLight),
    background = color(ColorKt.backgroundLight),
    onBackground = color(ColorKt.onBackgroundLight),
    surface = color(ColorKt.surfaceLight),
    onSurface = color(ColorKt.onSurfaceLight),
    surfaceVariant = color(ColorKt.surfaceVariantLight),
    onSurfaceVariant = color(ColorKt.onSurfaceVariantLight),
    outline = color(ColorKt.outlineLight),
    outlineVariant = color(ColorKt.outlineVariantLight),
    scrim = color(ColorKt.scrimLight),
    inverseSurface = color(ColorKt.inverseSurfaceLight),
    inverseOnSurface = color(ColorKt.inverseOnSurfaceLight),
    inversePrimary = color(ColorKt.inversePrimaryLight),
    surfaceDim = color(ColorKt.surfaceDimLight),
    surfaceBright = color(ColorKt.surfaceBrightLight),
    surfaceContainerLowest = color(ColorKt.surfaceContainerLowestLight),
    surfaceContainerLow = color(ColorKt.surfaceContainerLowLight),
    surfaceContainer = color(ColorKt.surfaceContainerLight),
    surfaceContainerHigh = color(ColorKt.surfaceContainerHighLight),
    surfaceContainerHighest = color(ColorKt.surfaceContainerHighestLight),
)

/**
 * Sets the same roles as lightScheme from the Dark values, so flipping darkTheme swaps every
 * listed colour at once.
 */
private val darkScheme = darkColorScheme(
    primary = color(ColorKt.primaryDark),
    onPrimary = color(ColorKt.onPrimaryDark),
    primaryContainer = color(ColorKt.primaryContainerDark),
    onPrimaryContainer = color(ColorKt.onPrimaryContainerDark),
    secondary = color(ColorKt.secondaryDark),
    onSecondary = color(ColorKt.onSecondaryDark),
    secondaryContainer = color(ColorKt.secondaryContainerDark),
    onSecondaryContainer = color(ColorKt.onSecondaryContainerDark),
    tertiary = color(ColorKt.tertiaryDark),
    onTertiary = color(ColorKt.onTertiaryDark),
    tertiaryContainer = color(ColorKt.tertiaryContainerDark),
    onTertiaryContainer = color(ColorKt.onTertiaryContainerDark),
    error = color(ColorKt.errorDark),
    onError = color(ColorKt.onErrorDark),
    errorContainer = color(ColorKt.errorContainerDark),
    onErrorContainer = color(ColorKt.onErrorContainerDark),
    background = color(ColorKt.backgroundDark),
    onBackground = color(ColorKt.onBackgroundDark),
    surface = color(ColorKt.surfaceDark),
    onSurface = color(ColorKt.onSurfaceDark),
    surfaceVariant = color(ColorKt.surfaceVariantDark),
    onSurfaceVariant = color(ColorKt.onSurfaceVariantDark),
    outline = color(ColorKt.outlineDark),
    outlineVariant = color(ColorKt.outlineVariantDark),
    scrim = color(ColorKt.scrimDark),
    inverseSurface = color(ColorKt.inverseSurfaceDark),
    inverseOnSurface = color(ColorKt.inverseOnSurfaceDark),
    inversePrimary = color(ColorKt.inversePrimaryDark),
    surfaceDim = color(ColorKt.surfaceDimDark),
    surfaceBright = color(ColorKt.surfaceBrightDark),
    surfaceContainerLowest = color(ColorKt.surfaceContainerLowestDark),
    surfaceContainerLow = color(ColorKt.surfaceContainerLowDark),
    surfaceContainer = color(ColorKt.surfaceContainerDark),
    surfaceContainerHigh = color(ColorKt.surfaceContainerHighDark),
    surfaceContainerHighest = color(ColorKt.surfaceContainerHighestDark),
)

/**
 * The app's Material theme. Dynamic colours (Android 12+) take the scheme from the wallpaper;
 * otherwise the fixed light or dark scheme is used.
 */
@Composable
fun AppTheme(darkTheme: Boolean, dynamicColor: Boolean, content: @Composable () -> Unit) {
    // Branch order matters: the dynamic branch is checked first, so when it applies, darkTheme
    // only picks the dynamic light or dark variant and neither fixed scheme is used.
    val colorScheme = when {
        // Android 12 is SDK 31 (VERSION_CODES.S). Below it, dynamicColor is ignored and the fixed
        // schemes apply. Example: dynamicColor true and darkTheme true on SDK 30 falls through to
        // the next branch and yields darkScheme.
        dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
            // The context is read only in this branch, because only the dynamic scheme builders
            // need it.
            val context = LocalContext.current
            if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        }
        darkTheme -> darkScheme
        else -> lightScheme
    }
    // colorScheme is recomputed on each recomposition: the fixed schemes are reused objects, while
    // the dynamic ones are built anew from the context.
    MaterialTheme(colorScheme = colorScheme, typography = Typography, content = content)
}
