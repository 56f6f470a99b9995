// Alias layer (stand-in): the shrunk name of a box child's alignment element (matchParentSize when true).
package t0

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

fun j_2(alignment: Alignment, matchParentSize: Boolean): Modifier = Layouts.boxChild(alignment, matchParentSize)
