// Alias layer (stand-in): a layout node's whole update (measure policy, density, direction, view configuration).
package bp

import alias.finishNode
import alias.set
import androidx.compose.runtime.Composer

object a_2 {
    fun g(
        composer: Composer, policy: Any?, setPolicy: Function2<Any, Any?, Unit>, c1: Composer,
        density: Any?, setDensity: Function2<Any, Any?, Unit>, c2: Composer,
        layoutDirection: Any?, setLayoutDirection: Function2<Any, Any?, Unit>, c3: Composer,
        viewConfiguration: Any?, setViewConfiguration: Function2<Any, Any?, Unit>, c4: Composer,
    ): Any {
        set(composer, policy, setPolicy)
        set(composer, density, setDensity)
        set(composer, layoutDirection, setLayoutDirection)
        return finishNode(composer, viewConfiguration, setViewConfiguration)
    }
}
