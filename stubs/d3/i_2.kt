// Alias layer (stand-in): the shrunk name of Compose's TextDecoration, with its underline.
package d3

import androidx.compose.ui.text.style.TextDecoration

object i_2 {
    val c: TextDecoration = TextDecoration.Underline
}
