package text

import android.content.Context
import androidx.compose.runtime.Composer

/** A text to show. */
class Text(private val value: String) {
    fun asString(context: Context): String = value
    fun asString(composer: Composer): String = value
    fun composeString(composer: Composer): String = value
}

fun String.asText() = Text(this)
