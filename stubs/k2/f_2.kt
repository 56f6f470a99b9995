// Alias layer (stand-in): Compose's ContentScale.
package k2

import androidx.compose.ui.layout.ContentScale

object f_2 {
    object a_2 {
        val a = ContentScale.Crop
    }
}
