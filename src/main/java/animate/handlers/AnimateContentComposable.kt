/*
 * Shows the actions sheet for a saved clip. Close, reset and selection go to handler objects built
 * from the view model, and holding an item sends a HoldContent intent.
 */
package animate.handlers

import androidx.compose.runtime.Composable
import contract.AnimateIntent
import app.display.DisplayState
import revive.app.feature.animate.presentation.AnimateViewModel

@Composable
internal fun AnimateContentComposable(
    state: DisplayState,
    viewModel: AnimateViewModel,
) {
    // The state must be DisplaySavedClip; any other state makes this cast throw
    // ClassCastException.
    val content = (state as DisplayState.DisplaySavedClip).content

    ContentActionsSheet(
        onClose = CloseAction(viewModel),
        onReset = ResetStateAction(viewModel),
        onItemSelected = ClipSelectedAction(viewModel, content),
        onItemHold = { viewModel.sendIntent(AnimateIntent.HoldContent(content)) },
    )
}
