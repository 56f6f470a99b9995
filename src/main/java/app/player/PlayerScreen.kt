/*
 * Loads the category's cards from the backend and keeps only the motions. It plays them as an
 * ExoPlayer playlist on a SurfaceView, starting from the motion that the card index points to.
 */
package app.player

import android.view.SurfaceView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.home.category.CategoryCard
import app.theme.ColorTokens
import backend.Categories
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem

/** Plays the category's motions with ExoPlayer from the card at index, under its title. */
@Composable
fun PlayerScreen(categoryId: Int, index: Int, autoPlay: Boolean, muted: Boolean) {
    val context = LocalContext.current
    // first throws when no category has the given categoryId.
    val items = remember(categoryId) { Categories.all().first { it.id == categoryId }.items }
    val motions = items.filterIsInstance<CategoryCard.Item>()
    // index counts every card, covers included, so it is converted to a playlist position by
    // counting the motions before it. For cards [Item, Cover, Item] with index 2, start is 1.
    val start = items.take(index).count { it is CategoryCard.Item }
    val player = remember { ExoPlayer.Builder(context).build() }
    DisposableEffect(player) {
        // The playlist, volume and autoplay are set before prepare. This happens only once per
        // player, because the effect is keyed on the player.
        player.setMediaItems(motions.map { MediaItem.fromUri(it.videoUrl) }, start, 0L)
        player.volume = if (muted) 0f else 1f
        player.playWhenReady = autoPlay
        player.prepare()
        onDispose { player.release() }
    }
    Box(Modifier.fillMaxSize().testTag("player")) {
        AndroidView({ SurfaceView(it).also(player::setVideoSurfaceView) }, Modifier.fillMaxSize())
        // The title belongs to the starting motion and does not change as the playlist advances.
        Text(motions[start].title, Modifier.align(Alignment.BottomStart).padding(16.dp), ColorTokens.textPrimary)
    }
}
