/*
 * Chooses what the category screen body shows based on UiState: a placeholder while loading, an
 * error message with a retry button, or a lazy list of motion cards. The list uses the caller's
 * scroll state. Every card receives the same shared player and the caller's action handler.
 */
package app.category.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.card.MotionCard
import app.cards.Previews
import app.compose.ScreenPlaceholder
import app.player.LocalPlayerItem
import app.theme.ColorTokens
import revive.app.R
import revive.app.feature.category.presentation.UiState
import revive.app.ui.items.ItemAction

/** The category's motion cards (over the header's lower part), the placeholder, or the error with retry. */
@Composable
fun CategoryContent(
    scrollState: LazyListState,
    state: UiState,
    onRetry: () -> Unit,
    onAction: (ItemAction) -> Unit,
) {
    // Loading is checked before error, so a state that is both loading and errored shows the
    // placeholder.
    when {
        state.loading -> ScreenPlaceholder()

        state.error != null -> Column(
            Modifier.fillMaxSize(),
            Arrangement.Center,
            Alignment.CenterHorizontally,
        ) {
            Text(stringResource(R.string.category_error), color = ColorTokens.textPrimary)
            // The retry label is drawn by a shared lambda in Previews, which is called with the
            // button's row scope.
            TextButton(onRetry) { Previews.retryButtonLambda(this, currentComposer, 0) }
        }

        else -> {
            // The player is read only in the content branch, so the loading and error states work
            // without one being provided. If no player has been provided here, LocalPlayerItem's
            // default factory throws.
            val player = LocalPlayerItem.current
            // The top inset is content padding, so the first card starts below the header but
            // cards can still scroll up into that area.
            LazyColumn(
                Modifier.fillMaxSize(),
                scrollState,
                PaddingValues(start = 16.dp, top = 160.dp, end = 16.dp),
            ) {
                // Each key joins kind and id: an item of kind K with id 12 gets the key "K:12".
                // Items of different kinds that share an id therefore don't collide, and cards
                // keep their state as the list changes.
                itemsIndexed(state.items, { _, item -> "${item.kind}:${item.id}" }) { index, item ->
                    MotionCard(Modifier.padding(bottom = 16.dp).fillMaxWidth(), index, item, player, onAction)
                }
            }
        }
    }
}
