/*
 * Adapts a view model into a no-argument function that sends the ResetState intent each time it is
 * called.
 */
package animate.handlers

import contract.AnimateIntent as DisplayIntent
import revive.app.feature.animate.presentation.AnimateViewModel

/** No-arg action that sends [DisplayIntent.ResetState]. */
class ResetStateAction(private val viewModel: AnimateViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.sendIntent(DisplayIntent.ResetState)
    }
}
