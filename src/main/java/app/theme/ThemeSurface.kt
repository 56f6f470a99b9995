/*
 * Applies the given colours, typography and shapes through MaterialTheme and also publishes the
 * colours and shapes through localTheme and localShape. The content is then laid out in a
 * full-size Box by ThemeContent.
 */
package app.theme

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

@Composable
fun ThemedSurface(
    colors: Colors = defaultTheme,
    typography: Typography = ThemeTokens.typography,
    shapes: Shapes = shape,
    content: @Composable BoxScope.() -> Unit
) {
    MaterialTheme(
        colors = colors,
        typography = typography,
        shapes = shapes,
    ) {
        // This keeps localTheme and localShape in step with MaterialTheme; without it, readers of
        // those locals would get the defaults even when a caller passes its own colours or shapes.
        CompositionLocalProvider(
            localTheme provides colors,
            localShape provides shapes,
        ) {
            ThemeContent(content)
        }
    }
}
