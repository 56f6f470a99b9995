/*
 * Sends CloseAnimateEvent.Back to the view model each time it is invoked, the same event the back
 * button sends.
 */
package animate.handlers

import app.display.CloseAnimateEvent
import revive.app.feature.animate.presentation.AnimateViewModel

internal class RetryLambda(private val viewModel: AnimateViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.sendIntent(CloseAnimateEvent.Back)
    }
}
