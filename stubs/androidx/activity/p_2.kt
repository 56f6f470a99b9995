// Alias layer (stand-in): closes a row opened in compiled form: its groups and its node.
package androidx.activity

import androidx.compose.runtime.Composer

object p_2 {
    fun d(composer: Composer) {
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
    }
}
