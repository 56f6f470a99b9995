/*
 * Draws one category as a header row above a horizontally scrolling row of its items. The header
 * shows the name, an optional recently-updated dot, an optional looping pro badge animation and an
 * optional See all link pushed to the far end. Clicks are forwarded through the callbacks, and
 * item actions are tagged with the category so the caller knows which row they came from.
 */
package categories

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.google.android.exoplayer2.ExoPlayer
import model.Action
import model.Category
import app.home.category.CategoryCard.Cover
import app.home.category.CategoryCard.Item as Motion
import revive.app.R
import app.theme.ColorTokens

@Composable
internal fun CategoryRow(
    modifier: Modifier = Modifier,
    category: Category,
    exoPlayer: ExoPlayer,
    motion: Motion?,
    onMotionAction: (Category, Action) -> Unit,
    onCoverClick: (Cover) -> Unit,
    onSeeAllClick: (Category) -> Unit
) {
    Column {
        // The caller's modifier applies to the header row only; the item row below always gets its
        // own full-width modifier.
        Row(modifier = modifier) {
            // Aligned by baseline so the name lines up with the See all text, which also uses
            // alignByBaseline.
            Text(
                text = category.categoryName,
                modifier = Modifier.alignByBaseline(),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.h5
            )

            if (category.isRecentlyUpdated) {
                Spacer(modifier = Modifier.width(2.dp))
                // Dot marking a recently updated category
                Box(
                    modifier = Modifier
                        .padding(start = 2.dp)
                        .size(8.dp)
                        .offset(0.dp, 4.dp)
                        .background(
                            color = ColorTokens.indicator,
                            shape = CircleShape
                        )
                )
            }

            if (category.hasProContent) {
                // Loads the badge animation from a raw resource; the composition stays null until
                // loading completes.
                val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.category_pro_badge))
                // Int.MAX_VALUE iterations keep the badge looping for as long as it is shown.
                val progress by animateLottieCompositionAsState(composition, iterations = Int.MAX_VALUE)

                LottieAnimation(
                    composition = composition,
                    progress = progress,
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .size(
                            width = 32.dp,
                            height = 18.dp
                        )
                )
            }

            // This weighted spacer takes all leftover width, pushing See all to the end of the row
            // even when the dot and badge are absent.
            Spacer(modifier = Modifier.weight(1.0f))

            if (category.isSeeAllActive) {
                SeeAllButton(
                    category = category,
                    onSeeAllClick = onSeeAllClick
                )
            }
        }

        // Wraps onMotionAction so each Action from a card is reported together with this category.
        ItemRow(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            motion = motion,
            items = category.items,
            exoPlayer = exoPlayer,
            onAction = { action ->
                onMotionAction(category, action)
            },
            onCoverClick = onCoverClick
        )
    }
}

/**
 * Declared on RowScope so it can use alignByBaseline and sit on the same baseline as the category
 * name.
 */
@Composable
private fun RowScope.SeeAllButton(
    category: Category,
    onSeeAllClick: (Category) -> Unit
) {
    Text(
        text = stringResource(R.string.text_button_see_all),
        modifier = Modifier
            .alignByBaseline()
            .clickable {
                // Passes the whole Category object rather than any single field of it.
                onSeeAllClick(category)
            },
        color = ColorTokens.link,
        style = MaterialTheme.typography.body1
    )
}
