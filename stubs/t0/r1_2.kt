// Alias layer (stand-in): the shrunk names of foundation-layout's size modifiers.
package t0

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object r1_2 {
    fun e(modifier: Modifier): Modifier = modifier.fillMaxHeight()
    fun f(modifier: Modifier): Modifier = modifier.fillMaxSize()
    fun g(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    fun h(modifier: Modifier): Modifier = modifier.fillMaxWidth()
    fun i(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
    fun n(modifier: Modifier, height: Float): Modifier = modifier.requiredHeight(height.dp)
    fun o(modifier: Modifier): Modifier = modifier.wrapContentHeight()

    /**
     * The alignment argument is ignored, so content is always centred horizontally, unlike the
     * library, which aligns it as given.
     */
    fun q(modifier: Modifier, alignment: Alignment.Horizontal?, defaults: Int): Modifier = modifier.wrapContentWidth()
}
