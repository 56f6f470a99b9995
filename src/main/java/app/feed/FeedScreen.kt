/*
 * Shows the feed screen by switching on the view state: a transparent placeholder while loading,
 * the paged grid once content exists, and nothing visible for errors. Padding, grid state and both
 * callbacks pass straight through to PageGrid, so the caller owns the scroll position and the
 * paging logic.
 */
package app.feed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.compose.ScreenPlaceholder
import app.motion.MotionAction
import app.state.FeedViewState

@Composable
fun FeedScreen(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(horizontal = 16.dp, vertical = 84.dp),
    gridState: LazyGridState,
    viewState: FeedViewState,
    onNextPageAction: () -> Unit,
    onMotionAction: (MotionAction) -> Unit,
) {
    Box(
        modifier = modifier.fillMaxSize()
    ) {
        when (viewState) {
            is FeedViewState.Loading -> {
                ScreenPlaceholder(
                    modifier = Modifier
                        .background(color = Color.Transparent)
                )
            }

            is FeedViewState.Content -> {
                PageGrid(
                    contentPadding = contentPadding,
                    viewState = viewState,
                    gridState = gridState,
                    onNextPageAction = onNextPageAction,
                    onMotionAction = onMotionAction,
                )
            }

            is FeedViewState.Error -> {
                // An error draws nothing. Its throwable, when present, is only printed to standard
                // error.
                viewState.error?.printStackTrace()
            }

            else -> {}
        }
    }
}
