package app.state

import revive.app.ui.items.Item

/** The feed grid's placeholder, pages loaded so far, or error. */
sealed class FeedViewState {

    data object Loading : FeedViewState()

    /** [loading] while the next page is on its way; [endReached] once the last page came. */
    data class Content(
        val items: List<Item>,
        val loading: Boolean = false,
        val endReached: Boolean = false,
    ) : FeedViewState()

    data class Error(val error: Throwable?) : FeedViewState()
}
