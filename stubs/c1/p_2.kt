// Alias layer (stand-in): the shrunk name of the lazy list's items(count) with a composable item.
package c1

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

object p_2 {
    fun c(scope: LazyListScope, count: Int, key: ((Int) -> Any)?, itemContent: ComposableLambda, defaults: Int) =
        scope.items(count, key) { itemContent(this, it, currentComposer, 0) }
}
