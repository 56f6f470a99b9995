package args

import android.net.Uri
import effects.MotionEffect
import savedclip.SavedClip

/** What the animate screen opens on. */
sealed class AnimateArguments {
    abstract fun motionId(): String?
    abstract val categoryId: String?
}

/** A photo the user picked, animated with a motion (the first one, without it) and, perhaps, an effect. */
data class EffectAnimateArguments(
    val motion: String?,
    override val categoryId: String?,
    val photo: Uri,
    val effect: MotionEffect? = null,
) : AnimateArguments() {
    override fun motionId() = motion
}

/** A clip saved before. */
data class SavedClipArguments(val clip: SavedClip) : AnimateArguments() {
    override fun motionId() = clip.motion.id
    override val categoryId get() = clip.motion.categoryId
}

data class AnimateScreenArgs(
    val arguments: AnimateArguments,
    val searchQuery: String?,
    val isOnboarding: Boolean,
) {
    fun categoryId(): String? = arguments.categoryId
}
