// Alias layer (stand-in): the shrunk name of Compose's Modifier; a_2.c is the empty Modifier.
package r1

import androidx.compose.ui.Modifier

object h_2 {
    object a_2 {
        val c: Modifier = Modifier
    }
}
