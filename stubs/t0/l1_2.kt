// Alias layer (stand-in): the shrunk name of Compose's RowScope and its baseline alignment.
package t0

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier

typealias l1_2 = RowScope

fun l1_2.b(modifier: Modifier): Modifier = with(this) { modifier.alignByBaseline() }
