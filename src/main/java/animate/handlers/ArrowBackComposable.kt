/*
 * Draws a toolbar back button with the left-arrow icon, tinted with the primary color on the
 * secondary background. Each tap sends CloseAnimateEvent.Back to the view model.
 */
package animate.handlers

import androidx.compose.runtime.Composable
import app.display.CloseAnimateEvent
import app.theme.ColorTokens
import components.ToolbarButton
import revive.app.R
import revive.app.feature.animate.presentation.AnimateViewModel
import ui.toPainter

@Composable
internal fun ArrowBackComposable(viewModel: AnimateViewModel) {
    ToolbarButton(
        color = ColorTokens.primary,
        painter = R.drawable.ic_arrow_left_24.toPainter(),
        backgroundColor = ColorTokens.backgroundSecondary,
        onClick = {
            viewModel.sendIntent(CloseAnimateEvent.Back)
        },
    )
}
