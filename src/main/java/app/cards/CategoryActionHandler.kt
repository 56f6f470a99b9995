/*
 * Builds the callback that turns a card action into analytics plus a follow-up step, all tied to
 * the one category captured when the callback is made. A play action records the event and opens
 * the player at the item's position. A select action records an open and passes the item to
 * onCategoryClick. A toggle records the new saved state and passes the item to onCoverClick.
 */
package app.cards

import app.home.analytics.HomeAnalytics
import app.home.category.Category
import app.home.category.CategoryAction
import app.home.category.CategoryCard
import app.home.tracking.CategoryProperties
import app.home.tracking.ItemProperties
import app.navigation.Navigator
import app.navigation.destinations.PlayerDestinationArgs
import app.player.PlayerSource

fun CategoryActionHandler(
    analytics: HomeAnalytics,
    currentCategory: Category,
    navigator: Navigator,
    onCategoryClick: (CategoryCard.Item) -> Unit,
    onCoverClick: (CategoryCard.Item) -> Unit
): (Category, CategoryAction) -> Unit = { _, action ->
    when (action) {
        is CategoryAction.Play -> {
            analytics.session.categoryName = currentCategory.title
            analytics.trackPlay(ItemProperties(action.item), CategoryProperties(currentCategory))
            // indexOf gives -1 when the item is not in currentCategory.items, and that value is
            // passed on unchanged.
            val dest = PlayerSource.Category(
                currentCategory.id,
                currentCategory.slug,
                currentCategory.items.indexOf(action.item)
            )
            navigator.navigate(PlayerDestinationArgs.route(dest, true, false, null))
        }
        is CategoryAction.Select -> {
            analytics.trackOpen(ItemProperties(action.item), CategoryProperties(currentCategory))
            onCategoryClick(action.item)
        }

        is CategoryAction.Toggle -> {
            val itemProperties = ItemProperties(action.item)
            // The tracked value is the state after the toggle, so an item with isSaved true is
            // reported as false.
            analytics.trackToggle(
                null,
                CategoryProperties(currentCategory),
                itemProperties,
                !action.item.isSaved
            )
            onCoverClick(action.item)
        }
    }
}
