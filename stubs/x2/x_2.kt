// Alias layer (stand-in): FontWeight's companion.
package x2

import androidx.compose.ui.text.font.FontWeight

object x_2 {
    val j = FontWeight.Medium
    val l = FontWeight.SemiBold
}
