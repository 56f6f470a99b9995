// Alias layer (stand-in): the shrunk name of material's Icon.
package c1

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

object o1_2 {
    /** Icon(painter, contentDescription, modifier, tint); bit 8 of [defaults] keeps the default tint. */
    fun a(painter: Painter, contentDescription: String?, modifier: Modifier, tint: Long, composer: Composer, changed: Int, defaults: Int) {
        val icon: @Composable () -> Unit = {
            if (defaults and 8 != 0) Icon(painter, contentDescription, modifier)
            else Icon(painter, contentDescription, modifier, Color(tint.toULong()))
        }
        @Suppress("UNCHECKED_CAST")
        (icon as (Composer, Int) -> Unit)(composer, 0)
    }
}
