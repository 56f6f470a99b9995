// Alias layer (stand-in): the shrunk name of a class of Compose's modifier functions, with the ones the feed
// grid, section header and onboarding buttons call.
package c5

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.unit.dp

object p_2 {
    /** The modifier sized by its content, within the constraints it is given. */
    fun j0(modifier: Modifier): Modifier = modifier.wrapContentSize()

    /** The modifier that draws nothing outside its bounds. */
    fun U(modifier: Modifier): Modifier = modifier.clipToBounds()

    /** padding(horizontal, vertical) in dp; bits 1 and 2 of [defaults] leave a side at 0. */
    fun a0(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier = modifier.padding(
        horizontal = if (defaults and 1 != 0) 0.dp else horizontal.dp,
        vertical = if (defaults and 2 != 0) 0.dp else vertical.dp,
    )
}
