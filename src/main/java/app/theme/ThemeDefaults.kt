package app.theme

import androidx.compose.material.Colors
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

import c1.i_2

import w1.s_2

/**
 * Background and surface reuse primaryVariant, so editing that token also recolors backgrounds and
 * surfaces.
 */
val defaultTheme: Colors = i_2.c(
    primary = ColorTokens.primary,
    primaryVariant = ColorTokens.primaryVariant,
    secondary = ColorTokens.secondary,
    secondaryVariant = ColorTokens.secondaryVariant,
    background = ColorTokens.primaryVariant,
    surface = ColorTokens.primaryVariant,

    error = s_2.e,
    onPrimary = s_2.d,
    onBackground = s_2.d,
    onSurface = s_2.d,
)

/**
 * Falls back to defaultTheme when nothing is provided.
 */
val localTheme: ProvidableCompositionLocal<Colors> = staticCompositionLocalOf { defaultTheme }
