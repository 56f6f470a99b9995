/*
 * Draws one motion card. Its look comes from a MotionCardState, and its taps turn into
 * CategoryActions for the caller. The card takes one ExoPlayer from outside. Only while its state
 * is selected does it load the video URL into that player, start it and attach it to a
 * SurfaceView. An unselected card shows its preview image instead. The play and heart icons sit on
 * top and send their own actions, not the card-wide Select.
 */
package cards

import android.view.SurfaceView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.home.category.CategoryAction
import app.home.category.CategoryCard
import app.theme.ColorTokens
import cardstate.MotionCardState
import coil.compose.AsyncImage
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem

/** A motion's card: its preview, or its video while selected; tap selects, play plays, heart saves. */
@Composable
fun MotionItem(
    modifier: Modifier,
    index: Int,
    item: CategoryCard.Item,
    exoPlayer: ExoPlayer,
    cardState: MotionCardState,
    onAction: (CategoryAction) -> Unit,
) {
    // A tap anywhere on the card outside the icons sends Select.
    Box(modifier.aspectRatio(0.75f).clip(RoundedCornerShape(16.dp)).clickable { onAction(CategoryAction.Select(item)) }) {
        if (cardState.isSelected) {
            // Keyed on the URL, so it runs when the card becomes selected or its URL changes.
            // Volume is applied only then; a new volume with the same URL doesn't restart it.
            LaunchedEffect(cardState.videoUrl) {
                exoPlayer.setMediaItem(MediaItem.fromUri(cardState.videoUrl))
                exoPlayer.volume = cardState.volume
                exoPlayer.prepare()
                exoPlayer.play()
            }
            // The factory runs once per view. It points the player, which every card receives, at
            // this card's new surface.
            AndroidView({ SurfaceView(it).also(exoPlayer::setVideoSurfaceView) }, Modifier.fillMaxSize())
        } else {
            AsyncImage(cardState.previewUrl, item.title, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        }
        Text(item.title, Modifier.align(Alignment.BottomStart).padding(8.dp), ColorTokens.textPrimary)
        val icon = Modifier.padding(12.dp)
        // The icon's own clickable takes the tap, so tapping it sends Play and not Select.
        Icon(Icons.Filled.PlayArrow, "Play ${item.title}", icon.align(Alignment.Center).clickable { onAction(CategoryAction.Play(item)) })
        val saved = if (item.isSaved) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder
        // Filled when the item is saved, outlined otherwise; either one sends Toggle.
        Icon(saved, "Save ${item.title}", icon.align(Alignment.TopEnd).clickable { onAction(CategoryAction.Toggle(item)) })
    }
}
