package app.category

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import backend.CategoryItems
import eventlog.EventLog
import java.io.File
import navigation.Routes
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import revive.app.MainActivity
import revive.app.analytics.ScreenTracker
import revive.app.destinations.CategoryScreenDestination
import store.Store

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class CategoryScreenTest {

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @After
    fun backOnline() {
        CategoryItems.offline = false
        Store.premium = false
    }

    private fun open(id: Long = 1, title: String = "Dance") {
        compose.runOnUiThread { compose.activity.navController.navigate("category/$id?title=$title&pro=true&slug=dance") }
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Moonwalk").fetchSemanticsNodes().isNotEmpty() || id != 1L }
    }

    private fun route() = compose.activity.navController.currentBackStackEntry?.destination?.route

    private fun pixel(name: String, xDp: Int, yDp: Int): Int {
        compose.waitForIdle()
        val root = compose.activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screenshots/$name.png").apply { parentFile.mkdirs() }.outputStream()
            .use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val density = root.resources.displayMetrics.density
        return bitmap.getPixel((xDp * density).toInt(), (yDp * density).toInt())
    }

    @Test
    fun loadsTheCategoryAndTagsTheTracker() {
        open()
        compose.onNodeWithText("Dance").assertExists()
        compose.onNodeWithText("PRO").assertExists()
        // The button style spaces its letters by a little, not by most of a letter's width.
        val label = compose.onNodeWithText("Unlock Pro").fetchSemanticsNode().size.width
        assertTrue(label < 200 * compose.activity.resources.displayMetrics.density)
        assertEquals("Dance", ScreenTracker.currentScreen.screenName)
        val header = pixel("category", 4, 90)
        compose.onNode(hasScrollAction()).performScrollToIndex(2)
        assertNotEquals(header, pixel("category-collapsed", 4, 90))
    }

    @Test
    fun anOpenedItemLeadsToItsDetailsAndOnToAnimate() {
        open()
        compose.onNodeWithText("Moonwalk").performClick()
        compose.waitForIdle()
        assertEquals("details/{categoryId}/{itemId}?label={label}", route())
        compose.onNodeWithText("Dance").assertExists()
        assertTrue(EventLog.events.any { it.first == "item_seen" && it.second["item_id"] == 2L })
        compose.onNodeWithText("Animate").performClick()
        compose.waitForIdle()
        assertEquals(Routes.ANIMATE, route())
        assertEquals(false, compose.activity.navController.currentBackStackEntry?.arguments?.getBoolean("onboarding", true))
        assertEquals("2", compose.activity.navController.currentBackStackEntry?.arguments?.getString("motion"))
    }

    @Test
    fun optionsShareTheItemAndUpgradeOpensThePaywall() {
        open()
        compose.onAllNodesWithContentDescription("Options")[0].performClick()
        compose.waitForIdle()
        val chooser = shadowOf(compose.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("https://example.com/motions/1", send.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals(CategoryScreenDestination.route, route())
        compose.onNodeWithText("Unlock Pro").performClick()
        compose.waitForIdle()
        assertEquals(Routes.PAYWALL, route())
        assertEquals("CATEGORY", compose.activity.navController.currentBackStackEntry?.arguments?.getString("source"))
    }

    @Test
    fun backReturnsToTheScreenBelow() {
        open()
        compose.onNodeWithContentDescription("Back").performClick()
        compose.waitForIdle()
        assertEquals(compose.activity.navController.graph.startDestinationRoute, route())
    }

    @Test
    fun aFailedLoadShowsRetryWhichReloads() {
        CategoryItems.offline = true
        open(2, "Party")
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Try again").fetchSemanticsNodes().isNotEmpty() }
        CategoryItems.offline = false
        compose.onNodeWithText("Try again").performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Cake").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun aPaidUserSeesNoUpgradeButton() {
        Store.premium = true
        open()
        compose.onNodeWithText("Unlock Pro").assertDoesNotExist()
    }
}
