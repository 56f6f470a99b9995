package animate.handlers

import androidx.compose.runtime.MutableState

/** Runs the click callback, then flips the muted flag. */
internal class ToggleStateAction(
    private val mutedState: MutableState<Boolean>,
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // The callback runs before the flip, so it still sees the old muted value.
        onClick()
        mutedState.value = !mutedState.value
    }
}
