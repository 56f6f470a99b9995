/*
 * Builds a cover click callback that first reports a "category" click and then navigates to that
 * cover's category screen. The tracking properties and the navigation arguments both take their
 * flag from the same displayType == 3 check, so the two always match.
 */
package app.cards

import app.browse.CategoryArgs
import app.home.analytics.HomeAnalytics
import app.home.category.CategoryCard
import app.home.tracking.CategoryProperties
import app.navigation.Navigator
import app.navigation.destinations.CategoryDestination

fun CoverClickHandler(
    analytics: HomeAnalytics,
    navigator: Navigator
): (CategoryCard.Cover) -> Unit = { cover ->
    analytics.trackClick(
        "category",
        CategoryProperties(
            cover.id,
            cover.title,
            cover.displayType == 3,
            false
        )
    )
    navigator.navigate(
        CategoryDestination.route(
            CategoryArgs(
                cover.id,
                cover.title,
                cover.displayType == 3,
                null
            )
        )
    )
}
