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

@RunWith(RobolectricTestRunner::class)
class CategoryRowTest {

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private val trending = mapOf("category_id" to 1, "category_name" to "Trending", "alternate_display" to false, "recently_updated" to true)

    @Before
    fun showTheRows() {
        EventLog.events.clear()
        compose.onNodeWithTag("home").performScrollToNode(hasText("Trending"))
    }

    private fun showCover() = compose.onNode(hasScrollToIndexAction() and hasAnyChild(hasText("Smile"))).performScrollToIndex(2)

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
        assertEquals("home_motion_play" to mapOf("motion_id" to 12, "group_id" to 1) + trending, lastEvent())
    }

    @Test
    fun selectAndToggleAreTrackedAndHandedOn() {
        compose.onNodeWithText("Smile").performClick()
        assertEquals("home_motion_open", lastEvent().first)
        compose.onNodeWithContentDescription("Save Smile").performClick()
        compose.onNodeWithContentDescription("Save Smile").performClick()
        assertEquals(listOf(true, false), EventLog.events.filter { it.first == "home_motion_save" }.map { it.second["saved"] })
    }

    @Test
    fun coverOpensTheCategoryScreenInItsDisplay() {
        showCover()
        compose.onNodeWithText("Dance moves").performClick()
        compose.onNodeWithText("category 5 title=Dance moves alternate=true slug=null").assertExists()
        assertEquals("category", lastEvent().second["target"])
    }

    @Test
    fun seeAllOpensTheCategoryScreenBySlug() {
        compose.onNodeWithText("See all").performClick()
        compose.onNodeWithText("category 1 title=Trending alternate=false slug=trending").assertExists()
        assertEquals("home_click" to mapOf("target" to "see_all") + trending, lastEvent())
    }
}
