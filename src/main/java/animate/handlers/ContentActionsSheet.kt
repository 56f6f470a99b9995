/*
 * Renders the clip actions sheet as one row and provides two screen-level actions bound to the
 * animate view model. The clip chip reports a tap and a long press through separate callbacks, and
 * reset and close are text buttons; the caller owns all four callbacks. CloseAction and
 * DoneClickAction are function objects, so either can be passed wherever a () -> Unit callback is
 * expected. Each one sends a single intent to the view model.
 */
package animate.handlers

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.display.CloseAnimateEvent
import app.theme.ColorTokens
import contract.AnimateIntent
import revive.app.R
import revive.app.feature.animate.presentation.AnimateViewModel

/**
 * The saved clip's actions: the clip (tap selects it, a long press holds it), reset and close.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun ContentActionsSheet(
    onClose: () -> Unit,
    onReset: () -> Unit,
    onItemSelected: () -> Unit,
    onItemHold: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth().background(ColorTokens.cardBackground).padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The click handler comes after clip and background, so the ripple and the hit area follow
        // the rounded pill. It comes before padding, so the padding counts as part of the touch
        // target.
        Text(
            text = stringResource(R.string.clip_actions),
            color = ColorTokens.primaryText,
            modifier = Modifier
                .clip(RoundedCornerShape(50))
                .background(ColorTokens.buttonBackground)
                .combinedClickable(onLongClick = onItemHold, onClick = onItemSelected)
                .padding(horizontal = 16.dp, vertical = 10.dp),
        )
        TextButton(onClick = onReset) { Text(stringResource(R.string.reset), color = ColorTokens.link) }
        TextButton(onClick = onClose) { Text(stringResource(R.string.close), color = ColorTokens.link) }
    }
}

/** Closing the sheet leaves the saved clip, as Back does. */
internal class CloseAction(private val viewModel: AnimateViewModel) : () -> Unit {
    /**
     * CloseAnimateEvent implements AnimateIntent, so the Back event goes through the same
     * sendIntent entry as any other intent.
     */
    override fun invoke() = viewModel.sendIntent(CloseAnimateEvent.Back)
}

/** The action bar's Done. */
internal class DoneClickAction(private val viewModel: AnimateViewModel) : () -> Unit {
    override fun invoke() = viewModel.sendIntent(AnimateIntent.Done)
}
