// Alias layer (stand-in): the shrunk name of the offset modifier, in dp.
package bn

import androidx.compose.foundation.layout.offset
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

fun Modifier.X(x: Int, y: Int): Modifier = offset(x.dp, y.dp)
