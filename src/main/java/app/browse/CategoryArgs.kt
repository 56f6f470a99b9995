package app.browse

/** What the category screen opens on. */
data class CategoryArgs(val id: Int, val title: String, val alternateDisplay: Boolean, val slug: String?, val pro: Boolean = false)
