package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

/** A round toolbar icon button. */
@Composable
fun ToolbarButton(color: Color, painter: Painter, backgroundColor: Color, onClick: () -> Unit) {
    IconButton(
        onClick = onClick,
        modifier = Modifier.size(40.dp).clip(CircleShape).background(backgroundColor),
    ) {
        Icon(painter = painter, contentDescription = "back", tint = color)
    }
}

/** What the user did with a banner. */
sealed class BannerAction {
    object Click : BannerAction()
}

/** What the user did with a paywall entry. */
sealed class PaywallAction {
    object Open : PaywallAction()
}
