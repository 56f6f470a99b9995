package app.browse

/** What the category screen opens on: the category, its title, its display and its slug when known. */
data class CategoryArgs(val id: Int, val title: String, val alternateDisplay: Boolean, val slug: String?)
