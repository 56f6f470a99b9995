package app.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import backend.CategoryItems
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private const val PAGE_SIZE = 6

/**
 * The motion feed, loaded a page at a time from the backend. A page shorter than [PAGE_SIZE] is the
 * last one.
 */
class FeedViewModel : ViewModel() {

    private val _state = MutableStateFlow<FeedViewState>(FeedViewState.Loading)
    val state: StateFlow<FeedViewState> = _state
    private var page = 0

    init {
        nextPage()
    }

    /** Does nothing while a page is loading or after the last one. */
    fun nextPage() {
        val content = _state.value as? FeedViewState.Content
        if (content != null) {
            if (content.loading || content.endReached) return
            _state.value = content.copy(loading = true)
        }
        viewModelScope.launch {
            _state.value = try {
                val items = withContext(Dispatchers.IO) { CategoryItems.page(page, PAGE_SIZE) }
                page++
                FeedViewState.Content(content?.items.orEmpty() + items, endReached = items.size < PAGE_SIZE)
            } catch (e: Exception) {
                FeedViewState.Error(e)
            }
        }
    }
}
