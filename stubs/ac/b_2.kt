// Alias layer (stand-in): the shrunk name that closes four groups in a row, each a node (true) or a group.
package ac

import androidx.compose.runtime.Composer

object b_2 {
    fun e(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
        for (isNode in booleanArrayOf(first, second, third, fourth)) {
            if (isNode) composer.endNode() else composer.endReplaceableGroup()
        }
    }
}
