package media

import android.net.Uri
import content.Animation
import processing.ProcessingResult

/** The photos the backend processes and the animations it makes of them. */
interface MediaRepository {
    suspend fun process(photo: Uri): ProcessingResult
    suspend fun generate(params: Animation.AnimateParams): Result<Animation>
}

/** A result, under the name the share handlers use. */
typealias MediaItem = content.Content
