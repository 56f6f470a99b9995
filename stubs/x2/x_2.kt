// Alias layer (stand-in): the shrunk name of Compose's FontWeight, with the weight the section header reads.
package x2

import androidx.compose.ui.text.font.FontWeight

object x_2 {
    val l: FontWeight = FontWeight.SemiBold
}
