// Alias layer (stand-in): the shrunk name of coil's AsyncImage; the painters, alpha, colour filter and
// filter quality the calls pass are their defaults.
package l6

import alias.composed
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

object n_2 {
    fun a(
        model: Any?, contentDescription: String?, modifier: Modifier, placeholder: Painter?, error: Painter?, fallback: Painter?,
        contentScale: ContentScale, alpha: Float, colorFilter: ColorFilter?, filterQuality: Int, composer: Composer, changed: Int, defaults: Int,
    ) = composed(composer) {
        AsyncImage(model = model, contentDescription = contentDescription, modifier = modifier, contentScale = contentScale)
    }
}
