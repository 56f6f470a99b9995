package app.player

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext
import com.google.android.exoplayer2.ExoPlayer

/** The player a screen's motion cards share. */
val LocalPlayerItem = staticCompositionLocalOf<ExoPlayer> { error("no player provided") }

/** Gives [content] a player of its own, released when it leaves composition. */
@Composable
fun ProvidePlayer(content: @Composable () -> Unit) {
    val context = LocalContext.current
    val player = remember { ExoPlayer.Builder(context).build() }
    DisposableEffect(player) {
        onDispose { player.release() }
    }
    CompositionLocalProvider(LocalPlayerItem provides player, content = content)
}
