package cardstate

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/** A motion card's look: its video (selected) at volume, or its preview. */
data class MotionCardState(val isSelected: Boolean, val volume: Float, val videoUrl: String, val previewUrl: String)

/** The card's state, kept under key. */
@Composable
fun rememberMotionCardState(isSelected: Boolean, volume: Float, videoUrl: String, previewUrl: String, key: String) =
    remember(key, isSelected, volume, videoUrl, previewUrl) { MotionCardState(isSelected, volume, videoUrl, previewUrl) }
