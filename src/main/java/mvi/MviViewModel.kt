package mvi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * A screen's state, the intents it receives and the one-off actions it sends. Actions wait in a
 * buffer until the screen collects them, so none is lost while nothing collects.
 */
abstract class MviViewModel<S, I, A>(initialState: S) : ViewModel() {

    private val state = MutableStateFlow(initialState)
    val stateFlow: StateFlow<S> = state
    val uiState: StateFlow<S> get() = stateFlow

    private val actionBuffer = Channel<A>(Channel.UNLIMITED)
    val actions: Flow<A> = actionBuffer.receiveAsFlow()

    fun setState(reducer: (S) -> S) = state.update(reducer)

    /** The block's value is the action; the handlers build it as a plain lambda. */
    @Suppress("UNCHECKED_CAST")
    suspend fun sendAction(block: () -> Any) = actionBuffer.send(block() as A)
    suspend fun sendEffect(block: () -> Any) = sendAction(block)
    suspend fun sendEvent(block: () -> Any) = sendAction(block)

    /** Hands an intent on from the screen, or from the view model itself. */
    fun sendIntent(intent: I) {
        viewModelScope.launch { onIntent(intent) }
    }

    abstract suspend fun onIntent(intent: I)
}
