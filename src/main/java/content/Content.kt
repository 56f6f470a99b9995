package content

import effects.MotionEffect
import java.io.File
import request.AnimateRequest

/** An animation made from a request, as the result screen and the saved clips show it. */
data class Content(
    val file: File,
    val result: AnimateRequest,
    val usedFacesCount: Int,
    val showAds: Boolean,
    val isSaved: Boolean = false,
)

/** A generated animation file. */
class Animation(val file: File) {

    /** What the backend animates: the processed photo [id], the motion and its actors' faces. */
    data class AnimateParams(
        val id: String,
        val motion: String,
        val effect: MotionEffect?,
        val actors: Map<String, String>,
        val showAds: Boolean,
    )
}
