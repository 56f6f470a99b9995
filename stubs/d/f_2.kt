// Alias layer (stand-in): the shrunk names of the runtime's composable lambdas.
package d

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object f_2 {
    fun A(composer: Composer, key: Int, block: Any): ComposableLambda = composableLambda(composer, key, true, block)

    fun B(key: Int, block: Any, tracked: Boolean): ComposableLambda = composableLambdaInstance(key, tracked, block)
}
