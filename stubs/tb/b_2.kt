// Alias layer (stand-in): foundation's HorizontalPager; what the calls leave at its default is not handed on.
package tb

import alias.composed
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object b_2 {
    fun a(
        count: Int, modifier: Modifier, state: i_2, reverse: Boolean, spacing: Float, padding: Any?, verticalAlignment: Alignment.Vertical,
        fling: Any?, key: ((Int) -> Any)?, scrolls: Boolean, content: ComposableLambda, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        state.count = count
        composed(composer) {
            // Reverse, spacing, padding, fling and scrolls are dropped; the pager uses
            // foundation's defaults instead.
            HorizontalPager(state, modifier, verticalAlignment = verticalAlignment, key = key) { content(this, it, currentComposer, 0) }
        }
    }
}
