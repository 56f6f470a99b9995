// Alias layer (stand-in): foundation's LazyRow; what the calls leave at its default is not handed on.
package u0

import alias.composed
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object e_2 {
    fun b(
        modifier: Modifier, state: Any?, padding: Any?, reverse: Boolean, arrangement: Any?, alignment: Any?, fling: Any?, scrolls: Boolean,
        content: (LazyListScope) -> Unit, composer: Composer, changed: Int, defaults: Int,
    ) = composed(composer) { LazyRow(modifier, content = content) }
}
