/*
 * Sends each boolean it receives to the view model as a ToggleChanged intent.
 */
package animate.handlers

import contract.AnimateIntent
import revive.app.feature.animate.presentation.AnimateViewModel

internal class BooleanActionLambda(private val viewModel: AnimateViewModel) : (Boolean) -> Unit {
    override fun invoke(muted: Boolean) {
        viewModel.sendIntent(AnimateIntent.ToggleChanged(muted))
    }
}
