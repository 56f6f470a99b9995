// Alias layer (stand-in): the shrunk name of TextStyle's copy; the calls change the font size only.
package s2

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit

object x_2 {
    fun a(style: TextStyle, color: Long, fontSize: TextUnit, fontWeight: Any?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: Any?, defaults: Int): TextStyle =
        style.copy(fontSize = fontSize)
}
