package revive.app.premium

import androidx.compose.runtime.Composable
import coil.compose.AsyncImage
import revive.app.R

// Icon content reflecting the current mute state
fun MuteIconContent(
    muted: Boolean
): @Composable () -> Unit = {
    AsyncImage(
        model = if (muted) R.drawable.ic_mute else R.drawable.ic_unmute,
        contentDescription = if (muted) "turn on the sound" else "mute"
    )
}
