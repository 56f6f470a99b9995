/*
 * Lays out the loaded items in a lazy grid with two fixed columns and 16 dp horizontal spacing.
 * For each slot, ItemKeyFunction supplies the key and ItemContentFunction supplies the body. Both
 * read the same Content snapshot, and the content function also fires next-page requests. The one
 * player read from LocalPlayerItem is shared by every card.
 */
package app.feed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.unit.dp
import app.motion.MotionAction
import app.player.LocalPlayerItem
import app.state.FeedViewState

@Composable
fun PageGrid(
    contentPadding: PaddingValues,
    viewState: FeedViewState.Content,
    gridState: LazyGridState,
    onNextPageAction: () -> Unit,
    onMotionAction: (MotionAction) -> Unit,
) {
    // The player is read here, in composable scope, because the grid's content lambda is not
    // composable and cannot read composition locals.
    val contentProvider = LocalPlayerItem.current

    LazyVerticalGrid(
        modifier = Modifier.wrapContentSize().clipToBounds()
            .fillMaxSize(),
        columns = GridCells.Fixed(2),
        state = gridState,
        contentPadding = contentPadding,
        content = {
            val itemContentFunction = ItemContentFunction(
                viewState = viewState,
                onNextPageAction = onNextPageAction,
                contentProvider = contentProvider,
                onMotionAction = onMotionAction,
            )
            items(
                count = viewState.items.size,
                key = ItemKeyFunction(
                    viewState = viewState
                ),
            ) { index ->
                itemContentFunction(index)
            }
        },
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    )
}
