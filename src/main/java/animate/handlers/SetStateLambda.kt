package animate.handlers

import app.display.DisplayState

internal class SetStateLambda(private val state: DisplayState.Result) : (DisplayState) -> DisplayState {
    /**
     * Ignores the incoming state and returns the captured Result with didUserShareOrSaveResult set to true.
     */
    override fun invoke(current: DisplayState): DisplayState {
        return state.copy(
            didUserShareOrSaveResult = true,
        )
    }
}
