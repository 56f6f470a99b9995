package app.model

import android.net.Uri

/** What a banner card of the home screen sends to the screen's handler. */
sealed interface HomeEvent {
    object GeneralCardClicked : HomeEvent
    data class FeatureCardClicked(val feature: Uri?) : HomeEvent
    data class NotificationButtonClicked(val title: String, val buttonText: String, val imagePath: String?) : HomeEvent
    object NotificationDismissed : HomeEvent
}
