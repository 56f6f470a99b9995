// Alias layer (stand-in): padding, clip, sp and a layout node's modifier materializer.
package c5

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import t0.Layouts

object p_2 {
    fun S(modifier: Modifier): Function3<Any, Composer, Int, Unit> = Layouts.materializer(modifier)

    /**
     * Unlike compiled padding, this ignores defaults and applies all four given sides, rather than
     * 0.dp for each side the mask marks.
     */
    fun c0(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    fun Y(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    fun r(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    fun I(value: Int): TextUnit = value.sp
}
