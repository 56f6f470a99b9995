// Alias layer (stand-in): the shrunk name of Compose's FontStyle.
package x2

import androidx.compose.ui.text.font.FontStyle

fun t_2(value: Int) = FontStyle(value)
