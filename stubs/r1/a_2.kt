// Alias layer (stand-in): the shrunk name of Compose's Alignment and its companion's alignments.
package r1

import androidx.compose.ui.Alignment

object a_2 {
    object a_3 {
        val a = Alignment.TopStart
        val e = Alignment.Center
        val g = Alignment.BottomStart
        val h = Alignment.BottomCenter
        val i = Alignment.BottomEnd
        val j = Alignment.Top
        val k = Alignment.CenterVertically
        val m = Alignment.Start
    }
}
