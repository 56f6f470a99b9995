// Alias layer (stand-in): the shrunk name of wrapContentHeight.
package t0

import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.Modifier

fun Modifier.f(): Modifier = wrapContentHeight()
