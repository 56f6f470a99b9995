package text

/** A text to show. */
fun String.asText(): String = this
