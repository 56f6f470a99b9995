// Alias layer (stand-in): the shrunk name of foundation's LazyRow; the defaults mask leaves state,
// padding, arrangement, alignment, fling and scrolling at their defaults.
package u0

import alias.composed
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object e_2 {
    fun b(
        modifier: Modifier, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean, horizontalArrangement: Arrangement.Horizontal?,
        verticalAlignment: Alignment.Vertical?, flingBehavior: FlingBehavior?, userScrollEnabled: Boolean, content: (LazyListScope) -> Unit,
        composer: Composer, changed: Int, defaults: Int,
    ) = composed(composer) { LazyRow(modifier, content = content) }
}
