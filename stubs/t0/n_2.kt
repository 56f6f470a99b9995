// Alias layer (stand-in): the shrunk name of foundation-layout's box scope, whose d aligns a child.
package t0

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object n_2 {
    val a = Scope(Layouts.boxScope())

    class Scope(private val scope: BoxScope) {
        fun d(modifier: Modifier, alignment: Alignment): Modifier = with(scope) { modifier.align(alignment) }
    }
}
