// Alias layer (stand-in): the shrunk name of Compose's Brush, with its vertical gradient.
package w1

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object o_2 {
    object a_2 {
        fun b(colors: List<Color>): Brush = Brush.verticalGradient(colors)
    }
}
