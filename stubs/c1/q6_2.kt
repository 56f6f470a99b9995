// Alias layer (stand-in): the shrunk name of material's Text, with the arguments in the compiler's order.
package c1

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

/**
 * Text(text, modifier, color, ..., style): bit 2 of [defaults] leaves the modifier and bit 4 the
 * colour at their defaults. The arguments between colour and style are left at their defaults.
 */
object q6_2 {
    fun c(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = c(text, modifier, Color(color.toULong()), fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, onTextLayout, style, composer, changed, changed1, defaults)

    fun c(
        text: String, modifier: Modifier?, color: Color, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        val content: @Composable () -> Unit = {
            Text(
                text,
                if (defaults and 2 != 0 || modifier == null) Modifier else modifier,
                if (defaults and 4 != 0) Color.Unspecified else color,
                style = style,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
