/*
 * Composes the card for one grid index and asks for the next page as the user nears the end of the
 * loaded items. It reads a single Content snapshot, so any index passed in must be valid for that
 * snapshot's item list.
 */
package app.feed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.card.MotionCard
import app.logging.Logger
import app.motion.MotionAction
import app.state.FeedViewState
import com.google.android.exoplayer2.ExoPlayer

class ItemContentFunction(
    private val viewState: FeedViewState.Content,
    private val onNextPageAction: () -> Unit,
    private val contentProvider: ExoPlayer,
    private val onMotionAction: (MotionAction) -> Unit,
) {
    @Composable
    operator fun invoke(index: Int) {
        // Request the next page once one of the last four items is composed.
        if (index >= viewState.items.size - 4) {
            // This check stops repeat requests once the end is reached or while a page is still
            // loading.
            if (!viewState.endReached && !viewState.loading) {
                Logger.log("onNextPageAction: endReached ${viewState.endReached}")
                onNextPageAction()
            }
        }
        // This throws if the index falls outside the snapshot's items.
        val feed = viewState.items[index]

        MotionCard(
            modifier = Modifier
                .padding(bottom = 16.dp)
                .fillMaxWidth(),
            index = index,
            motion = feed,
            contentProvider = contentProvider,
            onMotionAction = onMotionAction,
        )
    }
}
