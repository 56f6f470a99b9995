package request

import actor.Actor
import api.FaceResponse

/**
 * A processed photo: its backend [id], size and detected faces, with the actors the faces play.
 */
data class AnimateRequest(
    val id: String,
    val width: Int,
    val height: Int,
    val faces: List<FaceResponse>,
    val actors: List<Actor> = emptyList(),
    val isCollage: Boolean = false,
)
