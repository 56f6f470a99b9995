/*
 * Builds the home screen as a single lazy column fed from HomeViewModel state. One ExoPlayer is
 * created for the screen, handed to every category row so the rows share it, and released when the
 * screen leaves composition. Each row receives handlers bound to its category, the analytics
 * object and the navigator. Banner events go to viewModel.onEvent.
 */
package app.home

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.cards.CategoryActionHandler
import app.cards.CategoryKeyLambda
import app.cards.CoverClickHandler
import app.cards.ItemList
import app.cards.SeeAllClickHandler
import app.navigation.Navigator
import app.theme.ColorTokens
import categories.CategoryRow
import com.google.android.exoplayer2.ExoPlayer
import revive.app.R
import revive.app.destinations.FEED_ROUTE
import revive.app.destinations.SAVED_CLIPS_ROUTE

/** The home screen: the banner pager, a row for each category, then the ways to the motion feed and the saved clips. */
@Composable
fun HomeScreen(viewModel: HomeViewModel, navigator: Navigator) {
    val context = LocalContext.current
    // remember keeps one player across recompositions; without it, every recomposition would build
    // a new player.
    val exoPlayer = remember { ExoPlayer.Builder(context).build() }
    // Releasing the player on dispose ties its life to this screen's time in composition.
    DisposableEffect(exoPlayer) { onDispose { exoPlayer.release() } }
    val analytics = viewModel.analytics
    val categories = viewModel.categories
    // Any descendant that reads LocalContentColor without setting its own gets textPrimary.
    CompositionLocalProvider(LocalContentColor provides ColorTokens.textPrimary) {
        LazyColumn(Modifier.testTag("home")) {
            item {
                // ItemList takes the composer and change values explicitly; passing flags 0 keeps
                // the Modifier given here.
                ItemList(0, 0, currentComposer, Modifier, viewModel.cards, viewModel::onEvent)
            }
            // Row keys come from CategoryKeyLambda, so a row keeps its state when the categories
            // list is reordered or replaced.
            items(categories.size, { CategoryKeyLambda(categories, it) }) { index ->
                val category = categories[index]
                // Every row receives the same selectedMotion. Its handler writes changes back
                // through onItemSelected and onItemToggled, which then recomposes all rows.
                CategoryRow(
                    Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp),
                    category,
                    exoPlayer,
                    viewModel.selectedMotion,
                    CategoryActionHandler(analytics, category, navigator, viewModel::onItemSelected, viewModel::onItemToggled),
                    CoverClickHandler(analytics, navigator),
                    SeeAllClickHandler(analytics, navigator),
                )
            }
            item {
                // Both buttons sit in a single item, so they scroll together as the last entry of
                // the list.
                TextButton({ navigator.navigate(FEED_ROUTE) }, Modifier.padding(8.dp)) { Text(stringResource(R.string.feed_title)) }
                TextButton({ navigator.navigate(SAVED_CLIPS_ROUTE) }, Modifier.padding(8.dp)) { Text(stringResource(R.string.saved_clips)) }
            }
        }
    }
}
