package app.home.items

/** What a category section hands on: a card, or Dismiss. */
interface CategoryItem {
    object Dismiss : CategoryItem
}
