// Alias layer (stand-in): the shrunk names of foundation's border and a string resource.
package c1

import alias.composed
import androidx.compose.foundation.border
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

object h1_2 {
    fun o(modifier: Modifier, width: Float, color: Color, shape: Shape): Modifier = modifier.border(width.dp, color, shape)

    fun c0(id: Int, composer: Composer): String = composed(composer) { stringResource(id) }
}
