/*
 * Tests the feed screen in two ways. The first test goes through the whole app from the home list
 * to the Feed entry, checks the route, then scrolls the grid to later and later indexes until the
 * last item appears. The second test hosts the feed composable alone with a view state it switches
 * by hand, and counts the next-page callbacks for each state.
 */
package app.feed

import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performScrollToIndex
import app.player.ProvidePlayer
import app.state.FeedViewState
import backend.CategoryItems
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import revive.app.MainActivity
import revive.app.destinations.FEED_ROUTE

@RunWith(RobolectricTestRunner::class)
class FeedTest {

    /**
     * Order 0 makes this the outer rule, so the onboarding flag is stored before the compose rule
     * launches the activity.
     */
    @get:Rule(order = 0)
    val onboarded = revive.app.onboarded

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun theFeedPagesThroughEveryMotionOnce() {
        compose.onNodeWithTag("home").performScrollToNode(hasText("Feed"))
        compose.onNodeWithText("Feed").performClick()
        compose.waitForIdle()
        assertEquals(FEED_ROUTE, compose.activity.navController.currentDestination?.route)
        // Items load asynchronously, so the test waits up to 5 s for the first known title before
        // it scrolls.
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Dance party").fetchSemanticsNodes().isNotEmpty() }
        // Each index lies further down than the last. A scroll to an index that is not loaded yet
        // throws, so runCatching turns the failure into a retry until that index exists.
        for (last in listOf(5, 11, 13)) {
            compose.waitUntil(5_000) {
                runCatching { compose.onNode(hasScrollAction()).performScrollToIndex(last) }.isSuccess
            }
        }
        // This item is only reached after scrolling to index 13.
        compose.onNodeWithText("Surprise").assertExists()
    }

    @Test
    fun theNextPageIsAskedForOnlyWhileNoPageLoadsAndMoreRemain() {
        // The state starts as loading, so composing the screen must not ask for a page yet. Being
        // a snapshot state, each later assignment recomposes the screen.
        var state by mutableStateOf<FeedViewState>(FeedViewState.Content(CategoryItems.page(0, 6), loading = true))
        var asked = 0
        compose.runOnUiThread {
            compose.activity.setContent {
                ProvidePlayer { FeedScreen(gridState = rememberLazyGridState(), viewState = state, onNextPageAction = { asked++ }, onMotionAction = {}) }
            }
        }
        compose.waitForIdle()
        // With the end reached, nothing more remains, so the counter must stay at 0.
        state = FeedViewState.Content(CategoryItems.page(0, 6), endReached = true)
        compose.waitForIdle()
        assertEquals(0, asked)
        // The state is neither loading nor at the end, so the screen is expected to call
        // onNextPageAction at least once.
        state = FeedViewState.Content(CategoryItems.page(0, 6))
        compose.waitForIdle()
        assertTrue(asked > 0)
    }
}
