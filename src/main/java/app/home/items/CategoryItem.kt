package app.home.items

/** What a category section hands on: one of its cards, or Dismiss. */
interface CategoryItem {
    object Dismiss : CategoryItem
}
