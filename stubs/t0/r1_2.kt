// Alias layer (stand-in): the shrunk name of Compose's size modifiers, with the one the section header calls.
package t0

import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.Modifier

object r1_2 {
    /** The modifier as tall as its content. */
    fun o(modifier: Modifier): Modifier = modifier.wrapContentHeight()
}
