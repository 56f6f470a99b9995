// Alias layer (stand-in): the shrunk name of the runtime's trace check compiled code reads first.
package g1

import androidx.compose.runtime.isTraceInProgress

object d0_2 {
    val a_5: Boolean get() = isTraceInProgress()
}
