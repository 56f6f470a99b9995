/*
 * Builds the app's dark Material colour palette from ColorTokens and exposes it through a static
 * composition local whose fallback is that same palette.
 */
package app.theme

import androidx.compose.material.Colors
import androidx.compose.material.darkColors
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * Background and surface both reuse primaryVariant; every slot not set here keeps the darkColors
 * default.
 */
val defaultTheme: Colors = darkColors(
    primary = ColorTokens.primary,
    primaryVariant = ColorTokens.primaryVariant,
    secondary = ColorTokens.secondary,
    secondaryVariant = ColorTokens.secondaryVariant,
    background = ColorTokens.primaryVariant,
    surface = ColorTokens.primaryVariant,

    error = Color.Red,
    onPrimary = Color.White,
    onBackground = Color.White,
    onSurface = Color.White,
)

val localTheme: ProvidableCompositionLocal<Colors> = staticCompositionLocalOf { defaultTheme }
