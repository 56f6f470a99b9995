// Alias layer (stand-in): the shrunk name of foundation-layout's Arrangement.
package t0

import androidx.compose.foundation.layout.Arrangement

object e_2 {
    val a = Arrangement.Start
    val c = Arrangement.Top
}
