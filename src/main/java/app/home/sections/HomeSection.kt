package app.home.sections

import app.home.items.CategoryItem

/** A section of the home screen. */
sealed class HomeSection {
    data class CategoryContent(val items: List<CategoryItem>) : HomeSection()
}
