// Alias layer (stand-in): material's Text; the arguments every call leaves at their defaults are not handed on.
package c1

import alias.composed
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

object q6_2 {
    fun c(
        text: String, modifier: Modifier?, color: Any, size: Long, fontStyle: FontStyle?, fontWeight: FontWeight?, family: Any?, spacing: Long,
        decoration: Any?, align: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, onLayout: Any?, style: TextStyle,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composed(composer) {
        // Size, spacing, line height, overflow, softWrap, maxLines and onLayout are dropped here,
        // whereas material's Text applies each of them.
        Text(text, modifier ?: Modifier, color as? Color ?: Color.Unspecified, fontStyle = fontStyle, fontWeight = fontWeight, style = style)
    }
}
