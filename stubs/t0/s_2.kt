// Alias layer (stand-in): the shrunk name of the column's measure policy.
package t0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment

object s_2 {
    fun a(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer) = Layouts.column(arrangement, alignment, composer)
}
