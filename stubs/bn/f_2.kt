// Alias layer (stand-in): backgrounds, the pager's remembered state, the node updater's set, the applier error.
package bn

import alias.composed
import androidx.compose.foundation.background
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import tb.i_2

object f_2 {
    fun M(): Unit = error("Invalid applier")

    fun e0(initialPage: Int, composer: Composer, changed: Int): i_2 = composed(composer) { remember { i_2(initialPage) } }

    fun k0(composer: Composer, value: Any?, setter: Function2<Any, Any?, Unit>) = alias.set(composer, value, setter)

    /**
     * In this stub the shape is ignored, unlike foundation's background(brush, shape), which fills
     * only that shape.
     */
    fun t(modifier: Modifier, brush: Brush, shape: Shape?, defaults: Int): Modifier = modifier.background(brush)

    fun u(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)
}
