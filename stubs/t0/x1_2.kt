// Alias layer (stand-in): the shrunk name of a row child's element that centres it vertically.
package t0

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

fun x1_2(): Modifier = Layouts.rowAlign(Alignment.CenterVertically)
