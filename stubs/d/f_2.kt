// Alias layer (stand-in): the shrunk name of the runtime's composable lambda factory.
package d

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object f_2 {
    /** A composable lambda held outside composition, keyed by [key]; [block] takes the composer and changed bits last. */
    fun B(key: Int, block: Any, tracked: Boolean): ComposableLambda = composableLambdaInstance(key, tracked, block)
}
