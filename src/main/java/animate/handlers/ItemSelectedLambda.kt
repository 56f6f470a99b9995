/*
 * Sends each media item it receives to the view model as a SelectContent intent.
 */
package animate.handlers

import contract.AnimateIntent
import media.MediaItem
import revive.app.feature.animate.presentation.AnimateViewModel

internal class ItemSelectedLambda(private val viewModel: AnimateViewModel) : (MediaItem) -> Unit {
    override fun invoke(item: MediaItem) {
        viewModel.sendIntent(AnimateIntent.SelectContent(item))
    }
}
