// Alias layer (stand-in): the shrunk name of a class of Compose's modifier functions, with the two the feed
// grid and section header call.
package c5

import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds

object p_2 {
    /** The modifier sized by its content, within the constraints it is given. */
    fun j0(modifier: Modifier): Modifier = modifier.wrapContentSize()

    /** The modifier that draws nothing outside its bounds. */
    fun U(modifier: Modifier): Modifier = modifier.clipToBounds()
}
