package cardstate

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/** How a motion card shows: playing its video (selected) at volume, or its preview. */
data class MotionCardState(val isSelected: Boolean, val volume: Float, val videoUrl: String, val previewUrl: String)

/** The card's state, kept under key while its inputs stay the same. */
@Composable
fun rememberMotionCardState(isSelected: Boolean, volume: Float, videoUrl: String, previewUrl: String, key: String) =
    remember(key, isSelected, volume, videoUrl, previewUrl) { MotionCardState(isSelected, volume, videoUrl, previewUrl) }
