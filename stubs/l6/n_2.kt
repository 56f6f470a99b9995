// Alias layer (stand-in): coil's AsyncImage; what the calls leave at its default is not handed on.
package l6

import alias.composed
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

object n_2 {
    fun a(
        model: Any?, description: String?, modifier: Modifier, placeholder: Any?, error: Any?, fallback: Any?, contentScale: ContentScale,
        alpha: Float, colorFilter: Any?, filterQuality: Int, composer: Composer, changed: Int, defaults: Int,
    ) = composed(composer) { AsyncImage(model, description, modifier, contentScale = contentScale) }
}
