package sources

/** The analytics name of where the user came to the content from. */
fun contentSourceName(source: Int): String = when (source) {
    7 -> "similar_content"
    else -> "feed"
}
