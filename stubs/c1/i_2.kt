// Alias layer (stand-in): the shrunk name of material's dark colour builder, handed on to darkColors.
package c1

import androidx.compose.material.Colors
import androidx.compose.material.darkColors
import androidx.compose.ui.graphics.Color

object i_2 {
    fun c(
        primary: Color,
        primaryVariant: Color,
        secondary: Color,
        secondaryVariant: Color,
        background: Color,
        surface: Color,
        error: Color,
        onPrimary: Color,
        onBackground: Color,
        onSurface: Color,
    ): Colors = darkColors(
        primary = primary,
        primaryVariant = primaryVariant,
        secondary = secondary,
        secondaryVariant = secondaryVariant,
        background = background,
        surface = surface,
        error = error,
        onPrimary = onPrimary,
        onBackground = onBackground,
        onSurface = onSurface,
    )
}
