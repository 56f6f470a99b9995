/*
 * Sends BannerClicked to the view model for banner click actions and ignores every other banner
 * action.
 */
package animate.handlers

import contract.AnimateIntent
import components.BannerAction
import revive.app.feature.animate.presentation.AnimateViewModel

internal class ViewActionHandler(
    private val viewModel: AnimateViewModel,
) : (BannerAction) -> Unit {
    override fun invoke(action: BannerAction) {
        when (action) {
            is BannerAction.Click -> viewModel.sendIntent(AnimateIntent.BannerClicked)
            else -> Unit
        }
    }
}
