// Alias layer (stand-in): the shrunk name of foundation's rounded corner shapes, I(dp) by size.
package c5

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object p_2 {
    fun I(size: Int) = RoundedCornerShape(size.dp)
}
