// Alias layer (stand-in): the shrunk name of Compose's Color, with the named colours the files read.
package w1

import androidx.compose.ui.graphics.Color

object s_2 {
    val d: Color = Color.White
    val g: Color = Color.Transparent

    /** A colour boxed as a value, as compiled code passes it. */
    operator fun invoke(color: Color): Color = color
}
