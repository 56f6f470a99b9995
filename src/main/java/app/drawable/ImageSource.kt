package app.drawable

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import c1.h1_2

sealed class ImageSource {
    data class DynamicDrawable(val uri: Uri) : ImageSource()
    data class StaticDrawable(val id: Int) : ImageSource()

    /**
     * Dynamic sources return their Uri unchanged; static ids are turned into a Uri using the
     * context read from LocalContext.
     */
    fun resolve(composer: Composer): Uri {
        composer.r(-410492154)
        val resolved = when (this) {
            is DynamicDrawable -> uri
            is StaticDrawable -> {
                val context = composer.consume(LocalContext) as Context
                h1_2.Y(id, context)
            }
        }
        composer.H()
        return resolved
    }

    /** resolve, under the banner cards' name. */
    fun toUri(composer: Composer): Uri = resolve(composer)
}
