package app.home.category

import app.home.items.CategoryItem

/** A category of motions on the home screen, with the cards of its row. */
data class Category(
    val id: Int,
    val title: String,
    val slug: String,
    val items: List<CategoryCard>,
    val isRecentlyUpdated: Boolean,
    val hasProContent: Boolean,
    val isSeeAllActive: Boolean,
    val alternateDisplay: Boolean,
) {
    val categoryName: String get() = title
}

/** A card of a category's row: a motion (Item) or a cover. */
sealed class CategoryCard : CategoryItem {
    abstract val id: Int

    data class Item(
        override val id: Int,
        val groupId: Int,
        val title: String,
        val videoUrl: String,
        val previewUrl: String,
        val isSaved: Boolean,
    ) : CategoryCard() {
        fun isSameAs(other: Item?) = other != null && other.id == id && other.groupId == groupId
    }

    data class Cover(override val id: Int, val collectionId: Int, val title: String, val imageUrl: String, val displayType: Int) : CategoryCard()
}

/** What a motion card asks for. */
sealed class CategoryAction(val item: CategoryCard.Item) {
    class Play(item: CategoryCard.Item) : CategoryAction(item)
    class Select(item: CategoryCard.Item) : CategoryAction(item)
    class Toggle(item: CategoryCard.Item) : CategoryAction(item)
}
