// Alias layer (stand-in): padding, clip, sp and a layout node's modifier materializer.
package c5

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import t0.Layouts

object p_2 {
    fun S(modifier: Modifier): Function3<Any, Composer, Int, Unit> = Layouts.materializer(modifier)

    fun c0(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    fun Y(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    fun r(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    fun I(value: Int): TextUnit = value.sp

    /** The modifier sized by its content, within the constraints it is given. */
    fun j0(modifier: Modifier): Modifier = modifier.wrapContentSize()

    /** The modifier that draws nothing outside its bounds. */
    fun U(modifier: Modifier): Modifier = modifier.clipToBounds()

    /** padding(horizontal, vertical) in dp; bits 1 and 2 of [defaults] leave a side at 0. */
    fun a0(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier = modifier.padding(
        horizontal = if (defaults and 1 != 0) 0.dp else horizontal.dp,
        vertical = if (defaults and 2 != 0) 0.dp else vertical.dp,
    )
}
