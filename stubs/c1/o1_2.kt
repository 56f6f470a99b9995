// Alias layer (stand-in): the shrunk name of material's Icon; a tint that is not a colour is the default one.
package c1

import alias.composed
import androidx.compose.material.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

object o1_2 {
    fun a(painter: Painter, contentDescription: String?, modifier: Modifier, tint: Any, composer: Composer, changed: Int, defaults: Int) =
        composed(composer) {
            if (tint is Color) Icon(painter, contentDescription, modifier, tint) else Icon(painter, contentDescription, modifier)
        }
}
