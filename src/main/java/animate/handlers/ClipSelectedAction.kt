/*
 * Wraps a view model and one content item as a no-argument function that sends a ClipSelected
 * intent for that content each time it is called.
 */
package animate.handlers

import contract.AnimateIntent as DisplayIntent
import content.Content
import revive.app.feature.animate.presentation.AnimateViewModel

/**
 * Action that sends [DisplayIntent.ClipSelected] for the given [content].
 */
class ClipSelectedAction(private val viewModel: AnimateViewModel, private val content: Content) : () -> Unit {
    override fun invoke() {
        viewModel.sendIntent(DisplayIntent.ClipSelected(content))
    }
}
