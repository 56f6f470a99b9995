package revive.app.feature.category.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import backend.CategoryItems
import billing.BillingRepository
import eventlog.EventLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import navigation.Navigator
import navigation.Routes
import paywall.PaywallArgs
import revive.app.destinations.CategoryScreenDestination

/**
 * Loads the screen's category from the backend; an opened item becomes its details, its options its
 * sharing. Upgrade (shown to unpaid users) opens the paywall.
 */
class CategoryViewModel(
    val savedStateHandle: SavedStateHandle,
    private val navigator: Navigator,
    billing: BillingRepository,
) : ViewModel() {

    private val args = CategoryScreenDestination.argsFrom(savedStateHandle)
    val options = CategoryOptions(args.pro)

    private val _state = MutableStateFlow(UiState(showUpgrade = !billing.isPremium()))
    val state: StateFlow<UiState> = _state

    private val _effects = Channel<UiEffect>(Channel.BUFFERED)
    val effects: Flow<UiEffect> = _effects.receiveAsFlow()

    init {
        load()
    }

    fun send(event: UiEvent) {
        when (event) {
            is UiEvent.Refresh -> load()
            is UiEvent.UpgradeClicked -> navigator.navigate(Routes.paywall(PaywallArgs.Source.CATEGORY))
            is UiEvent.OpenItem -> _effects.trySend(UiEffect.Navigate(args.categoryId, args.title, event.action.item))
            is UiEvent.ItemOptions -> _effects.trySend(UiEffect.Share(event.action.item.link))
            is UiEvent.ItemSeen -> EventLog.log(
                "item_seen",
                mapOf("category_id" to args.categoryId, "item_id" to event.action.item.id),
            )
        }
    }

    private fun load() {
        _state.update { it.copy(loading = true, error = null) }
        viewModelScope.launch {
            val result = runCatching { withContext(Dispatchers.IO) { CategoryItems.items(args.categoryId) } }
            _state.update {
                it.copy(loading = false, items = result.getOrDefault(it.items), error = result.exceptionOrNull())
            }
        }
    }
}
