// Alias layer (stand-in): the shrunk name of a layout node's last update step (the view configuration).
package androidx.fragment.app

import alias.finishNode
import androidx.compose.runtime.Composer

object v0_2 {
    fun d(composer: Composer, viewConfiguration: Any?, setter: Function2<Any, Any?, Unit>, unused: Composer): Any =
        finishNode(composer, viewConfiguration, setter)
}
