// Alias layer (stand-in): the shrunk name that applies a node's modifier and opens its content group.
package a2

import androidx.compose.runtime.Composer

object j_2 {
    fun l(changed: Int, materializer: Function3<Any, Composer, Int, Unit>, updater: Any, composer: Composer, key: Int) {
        materializer(updater, composer, changed)
        composer.startReplaceableGroup(key)
    }
}
