/*
 * Checks one category row on the home screen: its title and cards, the Play, open and Save
 * actions, and the two ways into the category screen. Each test clears the shared EventLog first,
 * then scrolls the home list to the Trending row. Assertions read the event name and parameter
 * pairs the row logged, and the back stack entry the navigation landed on.
 */
package app.home

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasAnyChild
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import eventlog.EventLog
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import revive.app.MainActivity
import revive.app.destinations.CategoryScreenDestination

@RunWith(RobolectricTestRunner::class)
class CategoryRowTest {

    /**
     * Order 0 makes this the outer rule, so onboarding counts as finished before the activity
     * starts and the host opens on home.
     */
    @get:Rule(order = 0)
    val onboarded = revive.app.onboarded

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    /** The category screen's route and arguments, once the navigation has settled. */
    private fun categoryScreen(): List<Any?> {
        compose.waitForIdle()
        // The double-bang operators make the test fail at once if no entry or arguments exist.
        val entry = compose.activity.navController.currentBackStackEntry!!
        val args = entry.arguments!!
        // The values come in a fixed order: route, id, title, alternateDisplay, slug.
        // Bundle.getString gives null for an absent key, which is how the cover test expects no
        // slug.
        return listOf(entry.destination.route, args.getString("id"), args.getString("title"), args.getBoolean("alternateDisplay"), args.getString("slug"))
    }

    /**
     * These parameters describe category 1. Tests append them with Map.plus to the parameters each
     * action adds.
     */
    private val trending = mapOf("category_id" to 1, "category_name" to "Trending", "alternate_display" to false, "recently_updated" to true)

    @Before
    fun showTheRows() {
        // Clearing the log first means lastEvent and the filters below only see events from the
        // current test.
        EventLog.events.clear()
        compose.onNodeWithTag("home").performScrollToNode(hasText("Trending"))
    }

    /**
     * Finds the horizontally scrollable row whose children include the Smile card, then scrolls it
     * to index 2, where the category's cover card sits.
     */
    private fun showCover() = compose.onNode(hasScrollToIndexAction() and hasAnyChild(hasText("Smile"))).performScrollToIndex(2)

    /**
     * Throws NoSuchElementException if nothing was logged, which fails the test.
     */
    private fun lastEvent() = EventLog.events.last()

    @Test
    fun rowShowsTheCategoryAndItsCards() {
        compose.onNodeWithText("Trending").assertExists()
        compose.onNodeWithText("Smile").assertExists()
        showCover()
        compose.onNodeWithText("Dance moves").assertExists()
        // Only the active category has See all.
        assertEquals(1, compose.onAllNodesWithText("See all").fetchSemanticsNodes().size)
    }

    @Test
    fun playOpensThePlayerAtTheMotion() {
        compose.onNodeWithContentDescription("Play Wink").performClick()
        compose.onNodeWithTag("player").assertExists()
        compose.onNodeWithText("Wink").assertExists()
        // The expected pair's parameters are motion_id 12 and group_id 1, followed by the four
        // Trending keys, six entries in all.
        assertEquals("home_motion_play" to mapOf("motion_id" to 12, "group_id" to 1) + trending, lastEvent())
    }

    @Test
    fun selectAndToggleAreTrackedAndHandedOn() {
        compose.onNodeWithText("Smile").performClick()
        assertEquals("home_motion_open", lastEvent().first)
        compose.onNodeWithContentDescription("Save Smile").performClick()
        compose.onNodeWithContentDescription("Save Smile").performClick()
        // The same button is clicked twice. Each click logs its own save event, so the saved flags
        // read true and then false.
        assertEquals(listOf(true, false), EventLog.events.filter { it.first == "home_motion_save" }.map { it.second["saved"] })
    }

    @Test
    fun coverOpensTheCategoryScreenInItsDisplay() {
        showCover()
        compose.onNodeWithText("Dance moves").performClick()
        // The cover opens category 5 with alternateDisplay true. It passes no slug, so the slug
        // reads as null.
        assertEquals(listOf(CategoryScreenDestination.route, "5", "Dance moves", true, null), categoryScreen())
        compose.onNodeWithText("PRO").assertDoesNotExist()
        // last with a predicate picks the newest home_click event, whatever else was logged after
        // it.
        assertEquals("category", EventLog.events.last { it.first == "home_click" }.second["target"])
    }

    @Test
    fun seeAllOpensTheCategoryScreenBySlug() {
        compose.onNodeWithText("See all").performClick()
        // See all carries the row's own category: id 1, alternateDisplay false and the slug
        // trending.
        assertEquals(listOf(CategoryScreenDestination.route, "1", "Trending", false, "trending"), categoryScreen())
        compose.onNodeWithText("PRO").assertExists()
        // The target key comes first, then the Trending parameters. Map equality ignores that
        // order.
        assertEquals(mapOf("target" to "see_all") + trending, EventLog.events.last { it.first == "home_click" }.second)
    }
}
