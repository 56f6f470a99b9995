/*
 * Renders a fixed-height rounded motion card and routes every interaction through the single
 * onMotionAction callback as an ItemAction. The caller decides what Seen, Open and Options do; the
 * card only reports which one happened and for which motion.
 */
package app.card

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.motion.MotionAction
import app.theme.ColorTokens
import com.google.android.exoplayer2.ExoPlayer
import revive.app.R
import revive.app.ui.items.Item
import revive.app.ui.items.ItemAction

/**
 * A motion's title and options button; seen once composed, opened when tapped. This plain card plays
 * no video: [index] and the shared player [contentProvider] go unread.
 */
@Composable
fun MotionCard(
    modifier: Modifier,
    index: Int,
    motion: Item,
    contentProvider: ExoPlayer,
    onMotionAction: (MotionAction) -> Unit,
) {
    // Because the effect is keyed on motion.id, Seen fires again only when this slot is recomposed
    // with a different motion, not on every recomposition.
    LaunchedEffect(motion.id) { onMotionAction(ItemAction.Seen(motion)) }
    // clip comes before background and clickable, so both the colour and the ripple stay inside
    // the rounded corners.
    Box(
        modifier
            .height(120.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(ColorTokens.cardBackground)
            .clickable { onMotionAction(ItemAction.Open(motion)) },
    ) {
        Text(motion.title, Modifier.align(Alignment.BottomStart).padding(12.dp), ColorTokens.textPrimary)
        // The options button handles its own click inside the clickable box, so tapping it sends
        // Options rather than Open.
        IconButton({ onMotionAction(ItemAction.Options(motion)) }, Modifier.align(Alignment.TopEnd)) {
            Icon(Icons.Default.MoreVert, stringResource(R.string.item_options), tint = ColorTokens.textPrimary)
        }
    }
}
