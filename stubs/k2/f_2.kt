// Alias layer (stand-in): the shrunk name of Compose's ContentScale, with the scale the files use.
package k2

import androidx.compose.ui.layout.ContentScale

object f_2 {
    object a_2 {
        val a = ContentScale.Crop
    }
}
