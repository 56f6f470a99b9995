/*
 * A function object that sends CloseAnimateEvent.Dismiss to the view model each time it is
 * invoked.
 */
package animate.handlers

import app.display.CloseAnimateEvent
import revive.app.feature.animate.presentation.AnimateViewModel

internal class DismissLambda(private val viewModel: AnimateViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.sendIntent(CloseAnimateEvent.Dismiss)
    }
}
