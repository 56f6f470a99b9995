// Alias layer (stand-in): the shrunk names of foundation's rounded-corner shapes.
package z0

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object f_2 {
    fun b(corner: Float) = RoundedCornerShape(corner.dp)

    fun d(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, defaults: Int) =
        RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp)
}
