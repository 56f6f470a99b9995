// Alias layer (stand-in): the shrunk name that applies a node's modifier and opens its two content groups.
package ac

import androidx.compose.runtime.Composer

object a_2 {
    fun e(changed: Int, materializer: Function3<Any, Composer, Int, Unit>, updater: Any, composer: Composer, key: Int, contentKey: Int) {
        materializer(updater, composer, changed)
        composer.startReplaceableGroup(key)
        composer.startReplaceableGroup(contentKey)
    }
}
