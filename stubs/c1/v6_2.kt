// Alias layer (stand-in): the shrunk name of material's typography composition local, holding the app's typography.
package c1

import androidx.compose.runtime.staticCompositionLocalOf
import app.theme.ThemeTokens

object v6_2 {
    val a_5 = staticCompositionLocalOf { u6_2(ThemeTokens.typography) }
}
