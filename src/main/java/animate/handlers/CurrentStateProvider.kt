package animate.handlers

import contract.AnimateState

/** Replaces the current state with the given one. */
internal class CurrentStateProvider(
    private val state: AnimateState,
) : (AnimateState) -> AnimateState {
    /**
     * The current state is ignored; the captured state always replaces it.
     */
    override fun invoke(current: AnimateState): AnimateState = state
}
