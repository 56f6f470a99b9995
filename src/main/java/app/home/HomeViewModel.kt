/*
 * Holds the home screen's state in Compose mutable state, so the screen recomposes whenever any
 * piece is replaced. Banner cards come from the backend through BannerMapper; categories come
 * straight from the backend. Every change assigns a new list instead of mutating the old one,
 * which is what lets Compose see the change.
 */
package app.home

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import app.banner.BannerMapper
import app.home.analytics.HomeAnalytics
import app.home.category.CategoryCard
import app.model.HomeCard
import app.model.HomeEvent
import backend.Banners
import backend.Categories
import preferences.PreferencesRepository

/** The home screen's banner cards, categories and selected motion, and what their events do. */
class HomeViewModel(
    private val preferences: PreferencesRepository,
    val analytics: HomeAnalytics,
) : ViewModel() {

    private val mapper = BannerMapper(preferences)

    /**
     * mapNotNull drops every banner for which the mapper returns null.
     */
    var cards by mutableStateOf(Banners.all().mapNotNull(mapper::toBanner))
        private set

    var categories by mutableStateOf(Categories.all())
        private set

    var selectedMotion by mutableStateOf<CategoryCard.Item?>(null)
        private set

    fun onItemSelected(item: CategoryCard.Item) {
        selectedMotion = item
    }

    fun onItemToggled(item: CategoryCard.Item) {
        // Matching uses data-class equality, so every equal card in every category is flipped to
        // !item.isSaved. For example, a saved item becomes unsaved wherever it appears.
        categories = categories.map { category ->
            category.copy(items = category.items.map { if (it == item) item.copy(isSaved = !item.isSaved) else it })
        }
    }

    fun onEvent(event: HomeEvent) {
        when (event) {
            HomeEvent.GeneralCardClicked -> analytics.trackBanner("home_lipsync_banner_tap")
            is HomeEvent.FeatureCardClicked -> analytics.trackBanner("home_feature_banner_tap", mapOf("feature" to event.feature?.toString()))
            is HomeEvent.NotificationButtonClicked -> {
                analytics.trackBanner("home_notification_subscribe_tap", mapOf("title" to event.title))
                // Records the subscription under new_content_subscription in preferences before
                // the cards are rebuilt.
                preferences.preferences.putBoolean("new_content_subscription", true)
                // Notification cards are rebuilt with isNew set to true, which is the value
                // isPushEnabled reports; all other cards are kept as they are.
                cards = cards.map {
                    if (it is HomeCard.Notification) HomeCard.Notification(it.title, it.buttonText, it.image, it.date, true) else it
                }
            }
            HomeEvent.NotificationDismissed -> {
                analytics.trackBanner("home_notification_dismissed")
                // Dismissing removes every notification card, not only the one that was shown.
                cards = cards.filterNot { it is HomeCard.Notification }
            }
        }
    }
}
