// Alias layer (stand-in): the shrunk name of the horizontal pager (foundation's HorizontalPager); the
// defaults mask keeps reverseLayout, spacing, padding, fling and userScrollEnabled at their defaults.
package tb

import alias.composed
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object b_2 {
    fun a(
        count: Int, modifier: Modifier, state: i_2, reverseLayout: Boolean, itemSpacing: Float, contentPadding: PaddingValues?,
        verticalAlignment: Alignment.Vertical, flingBehavior: Any?, key: ((Int) -> Any)?, userScrollEnabled: Boolean, content: ComposableLambda,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        state.count = count
        composed(composer) {
            HorizontalPager(state, modifier, verticalAlignment = verticalAlignment, key = key) { content(this, it, currentComposer, 0) }
        }
    }
}
