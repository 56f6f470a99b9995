/*
 * Sends CloseAnimateEvent.Dismiss to the view model on every call, which is the same intent
 * DismissLambda sends.
 */
package animate.handlers

import app.display.CloseAnimateEvent
import revive.app.feature.animate.presentation.AnimateViewModel

internal class DismissStateLambda(private val viewModel: AnimateViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.sendIntent(CloseAnimateEvent.Dismiss)
    }
}
