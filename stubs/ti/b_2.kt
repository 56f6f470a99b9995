// Alias layer (stand-in): the shrunk name of Compose's painterResource.
package ti

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

object b_2 {
    fun G(id: Int, composer: Composer): Painter {
        val painter: @Composable () -> Painter = { painterResource(id) }
        @Suppress("UNCHECKED_CAST")
        return (painter as (Composer, Int) -> Painter)(composer, 0)
    }
}
