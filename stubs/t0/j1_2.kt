// Alias layer (stand-in): the shrunk name of the row's measure policy.
package t0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment

object j1_2 {
    fun a(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer) = Layouts.row(arrangement, alignment, composer)
}
