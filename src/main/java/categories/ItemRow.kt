/*
 * Lays out a category's items in a lazy horizontal list, picking a motion card or a cover card for
 * each item. Keys and content types let Compose keep item state across list changes and reuse
 * compositions between items of the same kind.
 */
package categories

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cards.CoverItem
import cards.MotionItem
import cardstate.rememberMotionCardState
import com.google.android.exoplayer2.ExoPlayer
import model.Action
import model.Item
import app.home.category.CategoryCard.Cover
import app.home.category.CategoryCard.Item as Motion

@Composable
internal fun ItemRow(
    modifier: Modifier = Modifier,
    motion: Motion?,
    items: List<Item>,
    exoPlayer: ExoPlayer,
    onAction: (Action) -> Unit,
    onCoverClick: (Cover) -> Unit
) {
    LazyRow(modifier = modifier) {
        // None of the when blocks has an else branch, so a new Item subtype will not compile here
        // until it is handled. Keys join the group or collection id to the item id, so group 3
        // with id 7 gives "3:7"; LazyRow fails on duplicate keys, so these pairs must be unique
        // within the list.
        itemsIndexed(
            items = items,
            key = { _, item ->
                when (item) {
                    is Motion -> "${item.groupId}:${item.id}"
                    is Cover -> "${item.collectionId}:${item.id}"
                }
            },
            contentType = { _, item ->
                when (item) {
                    is Motion -> "motion"
                    is Cover -> "cover"
                }
            }
        ) { index, item ->
            when (item) {
                is Motion -> {
                    // End padding goes only on the last item: with 5 items, index 4 gets 16dp and
                    // the others 0dp, the same as for covers. The card state key is "id:groupId",
                    // the reverse order of the lazy key.
                    MotionItem(
                        modifier = Modifier
                            .padding(
                                start = 16.dp,
                                top = 16.dp,
                                end = if (index == items.size - 1) 16.dp else 0.dp
                            )
                            .width(170.dp),
                        index = index,
                        item = item,
                        exoPlayer = exoPlayer,
                        cardState = rememberMotionCardState(
                            item.isSameAs(motion),
                            1.0f,
                            item.videoUrl,
                            item.previewUrl,
                            "${item.id}:${item.groupId}"
                        ),
                        onAction = onAction
                    )
                }

                is Cover -> CoverItem(
                    modifier = Modifier.padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = if (index == items.size.dec()) 16.dp else 0.dp
                    ),
                    cover = item,
                    onClick = onCoverClick
                )
            }
        }
    }
}
