package savedclip

import motion.MotionItem

/** A result the user saved: its file, size and motion. [id] is null until it is stored. */
data class SavedClip(
    val id: Long?,
    val path: String,
    val width: Int,
    val height: Int,
    val motion: MotionItem.Motion,
    val createdAt: Long,
)
