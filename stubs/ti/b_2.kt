// Alias layer (stand-in): material's clickable Surface, a border stroke, a painter resource, a Spacer.
package ti

import alias.composed
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

object b_2 {
    /**
     * Unlike compiled Surface, d reads neither changed nor defaults, and content always gets 0 as
     * its changed flags.
     */
    @OptIn(ExperimentalMaterialApi::class)
    fun d(
        onClick: () -> Unit, modifier: Modifier?, shape: Shape, color: Color, border: BorderStroke?, elevation: Float, content: ComposableLambda,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        composed(composer) {
            Surface(onClick = onClick, modifier = modifier ?: Modifier, shape = shape, color = color, border = border, elevation = elevation.dp, content = { content(currentComposer, 0) })
        }
    }

    fun b(color: Color, width: Float) = BorderStroke(width.dp, color)

    fun G(id: Int, composer: Composer): Painter = composed(composer) { painterResource(id) }

    fun g(modifier: Modifier, composer: Composer, changed: Int) = composed(composer) { Spacer(modifier) }
}
