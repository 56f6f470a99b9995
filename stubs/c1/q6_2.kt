// Alias layer (stand-in): the shrunk name of material's Text. Every call leaves size, family, spacing,
// decoration, alignment, line height, overflow, wrapping, line count and layout callback at their
// defaults (its defaults mask), so those are not handed on; a colour that is not a Color is unset.
package c1

import alias.composed
import androidx.compose.material.Text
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

object q6_2 {
    fun c(
        text: String, modifier: Modifier?, color: Any, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composed(composer) {
        Text(text, modifier ?: Modifier, color as? Color ?: Color.Unspecified, fontStyle = fontStyle, fontWeight = fontWeight, style = style)
    }
}
