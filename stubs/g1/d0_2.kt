// Alias layer (stand-in): the runtime's trace check.
package g1

import androidx.compose.runtime.isTraceInProgress

object d0_2 {
    val a_5: Boolean get() = isTraceInProgress()
}
