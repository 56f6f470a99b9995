// Alias layer (stand-in): the shrunk name that closes a row opened in compiled form: its content
// groups, its node, its layout and row groups.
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
