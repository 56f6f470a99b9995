/*
 * Reads a picked photo, measures it, uploads it, and turns the detected faces into a
 * ProcessingResult. Animation files are generated into the app's cache folder. Both calls move to
 * the IO dispatcher. process lets failures propagate as exceptions, while generate returns them as
 * a failed Result.
 */
package mediaimpl

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import api.FaceResponse
import backend.Generation
import content.Animation
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import media.MediaRepository
import processing.ProcessingResult

/** Sends photos to the backend for face detection and animation; the files go to the cache folder. */
class MediaRepositoryImpl(private val context: Context) : MediaRepository {

    override suspend fun process(photo: Uri): ProcessingResult = withContext(Dispatchers.IO) {
        // The whole photo is read into memory. A null stream from the resolver throws, and the
        // caller has to catch it.
        val bytes = context.contentResolver.openInputStream(photo)!!.use { it.readBytes() }
        val size = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        // With inJustDecodeBounds only the size is read into outWidth and outHeight, and no bitmap
        // is built. Both stay -1 if the bytes can't be decoded.
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, size)
        val id = Generation.upload(bytes)
        val faces = Generation.detectFaces(id)
        ProcessingResult(
            id,
            size.outWidth,
            size.outHeight,
            List(faces.length()) { index ->
                val face = faces.getJSONObject(index)
                // Each entry is an [x, y] pair, e.g. [[10.5, 20]] becomes listOf(listOf(10.5f,
                // 20f)).
                val points = face.getJSONArray("coordinates")
                FaceResponse(face.getInt("id"), List(points.length()) { point ->
                    points.getJSONArray(point).let { listOf(it.getDouble(0).toFloat(), it.getDouble(1).toFloat()) }
                })
            },
        )
    }

    override suspend fun generate(params: Animation.AnimateParams): Result<Animation> = withContext(Dispatchers.IO) {
        runCatching {
            // mkdirs does nothing when the folder already exists.
            val folder = File(context.cacheDir, "animations").apply { mkdirs() }
            Animation(Generation.generate(params.id, params.motion, params.actors, params.effect?.id(), folder))
        }
    }
}
