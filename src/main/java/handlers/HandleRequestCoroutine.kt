package handlers

import app.display.AnimateEffect
import app.display.DisplayState
import kotlinx.coroutines.CoroutineScope
import revive.app.feature.animate.presentation.AnimateViewModel

/** Home: leaves a result the way Back does, logged as a home tap; any other state just closes. */
internal class HandleRequestCoroutine(private val viewModel: AnimateViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.stateFlow.value is DisplayState.Result) {
            viewModel.handleBackFromResult(true)
        } else {
            viewModel.sendAction { AnimateEffect.Close }
        }
    }
}
