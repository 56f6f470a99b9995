/*
 * Copies the few fields of a category or a motion card that analytics needs, and turns them into
 * event parameter maps with fixed keys.
 */
package app.home.tracking

import app.home.category.Category
import app.home.category.CategoryCard

/** A category's analytics parameters. */
data class CategoryProperties(val id: Int, val title: String, val alternateDisplay: Boolean, val isRecentlyUpdated: Boolean) {
    constructor(category: Category) : this(category.id, category.title, category.alternateDisplay, category.isRecentlyUpdated)

    /**
     * For a category with id 3 titled Dance, params holds category_id 3 and category_name Dance,
     * plus the alternate_display and recently_updated flags.
     */
    fun params() = mapOf("category_id" to id, "category_name" to title, "alternate_display" to alternateDisplay, "recently_updated" to isRecentlyUpdated)
}

/** A motion's analytics parameters. */
data class ItemProperties(val id: Int, val groupId: Int) {
    constructor(item: CategoryCard.Item) : this(item.id, item.groupId)

    fun params() = mapOf("motion_id" to id, "group_id" to groupId)
}
