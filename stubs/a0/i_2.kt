// Alias layer (stand-in): the shrunk name of a layout node's last update step (the view configuration).
package a0

import alias.finishNode
import androidx.compose.runtime.Composer

object i_2 {
    fun f(composer: Composer, viewConfiguration: Any?, setter: Function2<Any, Any?, Unit>, unused: Composer): Any =
        finishNode(composer, viewConfiguration, setter)
}
