/*
 * Draws a header bar with a centred white title and an optional small pro label taken from string
 * resources. It also has an icon slot aligned to the start and a trailing row aligned to the end.
 * All layers are stacked in one Box, so each child's alignment, not any flow, decides where it
 * sits. A 72 dp background layer behind them is filled with the given brush and rounded only at
 * its bottom corners.
 */
package app.feed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import revive.app.R

@Composable
fun SectionHeader(
    modifier: Modifier = Modifier,
    brush: Brush = SolidColor(Color.Black),
    title: String,
    showPro: Boolean,
    alpha: Float = 1f,
    icon: @Composable () -> Unit = {},
    trailing: @Composable RowScope.() -> Unit = {},
) {
    // The outer box wraps its height to its children, so the 72 dp background sets the height
    // unless a slot is taller.
    Box(
        modifier = modifier.fillMaxWidth().wrapContentHeight(),
    ) {
        // Alpha is applied only to this background layer. The title, icon and trailing content
        // stay fully opaque.
        Box(
            modifier = Modifier
                .alpha(alpha)
                .background(
                    brush = brush,
                    shape = RoundedCornerShape(bottomEnd = 32.dp, bottomStart = 32.dp),
                )
                .wrapContentSize()
                .height(72.dp)
                .fillMaxWidth()
        )
        Box(
            modifier = Modifier.wrapContentSize()
                .align(Alignment.CenterStart)
                .padding(horizontal = 16.dp)
        ) {
            icon()
        }
        Row(
            modifier = Modifier.wrapContentSize()
                .align(Alignment.Center)
        ) {
            Text(
                text = title,
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
            )
            // The label sits after the title in the same centred row. Turning it on shifts the
            // title left so the pair stays centred together.
            if (showPro) {
                Text(
                    text = stringResource(R.string.category_pro),
                    modifier = Modifier.padding(2.dp),
                    color = Color.White,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
        }
        // The trailing content runs in RowScope, so it can use row weights and vertical alignment.
        Row(
            modifier = Modifier.wrapContentSize()
                .padding(horizontal = 16.dp)
                .align(Alignment.CenterEnd)
        ) {
            trailing()
        }
    }
}
