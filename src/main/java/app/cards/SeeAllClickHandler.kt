package app.cards

import app.browse.CategoryArgs
import app.home.analytics.HomeAnalytics
import app.home.category.Category
import app.home.tracking.CategoryProperties
import app.navigation.Navigator
import app.navigation.destinations.CategoryDestination

/**
 * The click is tracked before navigating. Unlike a cover click, this passes the category's slug,
 * alternateDisplay and pro flag.
 */
fun SeeAllClickHandler(
    analytics: HomeAnalytics,
    navigator: Navigator
): (Category) -> Unit = { currentCategory ->
    analytics.trackClick("see_all", CategoryProperties(currentCategory))
    navigator.navigate(
        CategoryDestination.route(
            CategoryArgs(
                currentCategory.id,
                currentCategory.title,
                currentCategory.alternateDisplay,
                currentCategory.slug,
                currentCategory.hasProContent,
            )
        )
    )
}
