/*
 * Describes a card image either as a Uri or as a drawable resource id, and converts either form
 * into a Uri. resolve does this during composition and reads the context from LocalContext only
 * for resource ids. resourceUri builds the android.resource form from the package name and the id.
 */
package app.drawable

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext

sealed class ImageSource {
    data class DynamicDrawable(val uri: Uri) : ImageSource()
    data class StaticDrawable(val id: Int) : ImageSource()

    /**
     * DynamicDrawable returns its stored Uri unchanged, and StaticDrawable builds one from its id.
     */
    fun resolve(composer: Composer): Uri {
        /**
         * The group brackets the conditional LocalContext read, so the composer's slots stay
         * aligned whichever subtype is resolved.
         */
        composer.startReplaceableGroup(-410492154)
        val resolved = when (this) {
            is DynamicDrawable -> uri
            is StaticDrawable -> {
                val context = composer.consume(LocalContext) as Context
                resourceUri(id, context)
            }
        }
        composer.endReplaceableGroup()
        return resolved
    }

    /** resolve, under the banner cards' name. */
    fun toUri(composer: Composer): Uri = resolve(composer)
}

/** The android.resource Uri of a drawable id in the app's package. */
fun resourceUri(id: Int, context: Context): Uri = Uri.parse("android.resource://${context.packageName}/$id")
