// Alias layer (stand-in): the shrunk name of Compose's padding modifiers.
package c5

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object p_2 {
    /** padding(horizontal, vertical) in dp; bits 1 and 2 of [defaults] leave a side at 0. */
    fun a0(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier = modifier.padding(
        horizontal = if (defaults and 1 != 0) 0.dp else horizontal.dp,
        vertical = if (defaults and 2 != 0) 0.dp else vertical.dp,
    )
}
