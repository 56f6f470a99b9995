// Alias layer (stand-in): the shrunk name of foundation-layout's Box and its measure policy.
package t0

import alias.composed
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object k_2 {
    fun a(modifier: Modifier, composer: Composer, changed: Int) = composed(composer) { Box(modifier) }

    fun c(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer) = Layouts.box(alignment, propagateMinConstraints, composer)
}
