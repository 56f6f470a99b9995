// Alias layer (stand-in): the shrunk name of FontWeight's companion, with the weights the files use.
package x2

import androidx.compose.ui.text.font.FontWeight

object x_2 {
    val j = FontWeight.Medium
    val l = FontWeight.SemiBold
}
