/*
 * Registers the category, item details, share and feed destinations on the host graph. Each screen
 * gets a HostDestinationsNavigator bound to its own back stack entry and remembered per entry, so
 * its onlyIfResumed checks look at that screen's lifecycle. View models come from viewModel
 * factory lambdas, which run only when the entry has none yet. The feed turns grid actions into
 * routes for the details and share destinations.
 */
package revive.app.destinations

import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.category.screen.CategoryScreen
import app.feed.FeedScreen
import app.player.ProvidePlayer
import app.state.FeedViewModel
import billing.BillingRepository
import navigation.Navigator
import revive.app.R
import revive.app.feature.category.presentation.CategoryViewModel
import revive.app.feature.details.ItemDetailsScreen
import revive.app.ui.items.ItemAction

/** The feed grid's route: the home's motion feed. */
const val FEED_ROUTE = "feed"

/** The category screen, the feed grid and the destinations they lead to; view models made by hand. */
fun NavGraphBuilder.categoryDestinations(navController: NavHostController) {
    val navigatorOf = { entry: NavBackStackEntry -> HostDestinationsNavigator(navController, entry) }

    composable(CategoryScreenDestination.route, CategoryScreenDestination.arguments) { entry ->
        ProvidePlayer {
            // createSavedStateHandle reads the entry's creation extras, so the category view
            // model's handle holds this entry's route arguments.
            CategoryScreen(
                remember(entry) { navigatorOf(entry) },
                viewModel { CategoryViewModel(createSavedStateHandle(), Navigator(navController), BillingRepository()) },
            )
        }
    }
    composable(ItemDetailsScreenDestination.route, ItemDetailsScreenDestination.arguments) { entry ->
        ItemDetailsScreen(ItemDetailsScreenDestination.argsFrom(entry.arguments!!), remember(entry) { navigatorOf(entry) })
    }
    composable(ShareScreenDestination.route) { entry ->
        ShareScreen(entry.arguments?.getString("text").orEmpty(), remember(entry) { navigatorOf(entry) })
    }
    composable(FEED_ROUTE) { entry ->
        val navigator = remember(entry) { navigatorOf(entry) }
        val model = viewModel { FeedViewModel() }
        val state by model.state.collectAsState()
        // The feed's title string becomes the details screen's label, so details opened from the
        // feed are labelled with it.
        val label = stringResource(R.string.feed_title)
        ProvidePlayer {
            FeedScreen(gridState = rememberLazyGridState(), viewState = state, onNextPageAction = model::nextPage) {
                // Open goes to details with the item's category id and this label, Options shares
                // the item's link, and Seen needs no navigation.
                when (it) {
                    is ItemAction.Open -> navigator.navigate(
                        ItemDetailsScreenDestination(ItemDetailsScreen.NavArgs(it.item.categoryId, label, it.item)),
                    )
                    is ItemAction.Options -> navigator.navigate(ShareScreenDestination(it.item.link))
                    is ItemAction.Seen -> Unit
                }
            }
        }
    }
}
