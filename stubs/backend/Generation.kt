// Stand-in for the backend's face detection and animation generation: photos are kept by id, every
// photo has the faces of animate_faces.json, and an animation is a file made from the photo's bytes.
// Only a test sets `faceless`, which serves no faces as an empty animate_faces.json would.
package backend

import java.io.File
import java.util.UUID
import org.json.JSONArray

object Generation {

    private val photos = mutableMapOf<String, ByteArray>()

    @Synchronized
    fun upload(photo: ByteArray): String = UUID.randomUUID().toString().also { photos[it] = photo }

    var faceless = false

    fun detectFaces(id: String): JSONArray {
        require(id in photos) { "no photo $id" }
        return if (faceless) JSONArray() else Backend.read("animate_faces")
    }

    /** Writes the animation of photo [id] moved by [motion] into [folder]. */
    @Synchronized
    fun generate(id: String, motion: String, actors: Map<String, String>, effect: String?, folder: File): File {
        val photo = photos[id] ?: error("no photo $id")
        require(actors.isNotEmpty()) { "no actors" }
        return File(folder, "${id}_${motion}${effect?.let { "_$it" } ?: ""}.png").apply { writeBytes(photo) }
    }
}
