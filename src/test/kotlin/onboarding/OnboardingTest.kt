/*
 * Tests the onboarding flow, starting from a fresh app with no onboarding flag stored. The tests
 * cover Try it into the animate flow and on to the paywall, and Skip for a free user and a premium
 * user. They also check which plan card is highlighted. The picked-photo test plays the system
 * picker by hand: it answers the activity's pending result with a file URI. The highlight test
 * reads drawn pixels, which is why native graphics mode is on.
 */
package onboarding

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import java.io.File
import java.util.concurrent.TimeUnit
import org.robolectric.Shadows.shadowOf
import android.graphics.Canvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.theme.ColorTokens
import eventlog.EventLog
import destinations.StartDestination
import navigation.Routes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import preferences.AppPreferences
import revive.app.MainActivity
import store.Store

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OnboardingTest {

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun tryItStartsTheAnimateFlowInOnboardingMode() {
        compose.onNodeWithText("Try it").performClick()
        compose.waitForIdle()

        val entry = compose.activity.navController.currentBackStackEntry!!
        assertEquals(Routes.ANIMATE, entry.destination.route)
        // The animate destination receives onboarding as true.
        assertEquals(true, entry.arguments?.getBoolean("onboarding"))
        // With a picked photo, Done finishes onboarding on the subscription paywall.
        val photo = File(compose.activity.cacheDir, "picked.png").apply {
            // Writes a 120 × 160 PNG into the cache as the photo to pick.
            outputStream().use { Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // Takes the picker launch the animate screen started. The test then answers it as
        // RESULT_OK, with the file's URI as data.
        val pick = shadowOf(compose.activity).nextStartedActivityForResult
        shadowOf(compose.activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        compose.waitUntil(10_000) {
            // Each poll moves the main looper's clock on by 50 ms, so delayed work can finish
            // within the 10 s limit.
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
            compose.onAllNodesWithText("Done").fetchSemanticsNodes().isNotEmpty()
        }
        compose.onNodeWithText("Done").performClick()
        compose.waitForIdle()
        assertEquals(Routes.PAYWALL, compose.activity.navController.currentDestination?.route)
        // Onboarding and the animate flow are left behind: back leads to the start.
        assertEquals(StartDestination.route, compose.activity.navController.previousBackStackEntry?.destination?.route)
    }

    @Test
    fun skipStoresTheFlagAndOpensThePaywallWithTheStorePlans() {
        compose.onNodeWithText("Skip").performClick()

        // Skip stores the finished flag straight away.
        assertTrue(AppPreferences(compose.activity).storage.getBoolean("is_onboarding_finished", false))
        listOf("Bring all your photos to life", "Unlimited animations", "No watermark", "No ads", "Yearly", "Weekly")
            .forEach { compose.onNodeWithText(it).assertIsDisplayed() }
        // The plan prices are expected as the store reports them.
        compose.onNodeWithText("$29.99 / year").assertIsDisplayed()
        compose.onNodeWithText("Best value").assertIsDisplayed()
        // Back from the paywall leads to the start destination.
        assertEquals(StartDestination.route, compose.activity.navController.previousBackStackEntry?.destination?.route)
    }

    @Test
    fun skipTakesAPremiumUserToTheStart() {
        // Store.premium is shared state. The finally block resets it so later tests start as free
        // users.
        Store.premium = true
        EventLog.events.clear()
        try {
            compose.onNodeWithText("Skip").performClick()
            // Neither onboarding nor the paywall is left: the host is on its start.
            listOf("Skip", "Best value").forEach { compose.onAllNodesWithText(it).assertCountEquals(0) }
            // The finishing event must be logged with is_premium true.
            assertTrue(EventLog.events.any { it.first == "onboarding_finished" && it.second["is_premium"] == true })
        } finally {
            Store.premium = false
        }
    }

    @Test
    fun tappingAPlanHighlightsItAlone() {
        compose.onNodeWithText("Skip").performClick()
        // Yearly starts highlighted and Weekly plain.
        assertEquals(ColorTokens.cardHighlightedBackground.toArgb(), cardColour("Yearly"))
        assertEquals(ColorTokens.cardBackground.toArgb(), cardColour("Weekly"))

        compose.onNodeWithText("Weekly").performClick()

        // After the tap, the colours swap and only Weekly is highlighted.
        assertEquals(ColorTokens.cardHighlightedBackground.toArgb(), cardColour("Weekly"))
        assertEquals(ColorTokens.cardBackground.toArgb(), cardColour("Yearly"))
    }

    /** The colour drawn just inside the left edge of a plan's card. */
    private fun cardColour(title: String): Int {
        compose.waitForIdle()
        val bounds = compose.onNodeWithText(title).fetchSemanticsNode().boundsInWindow
        val root = compose.activity.window.decorView
        // The whole decor view is drawn into a bitmap the size of the window.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Samples 6 px right of the left edge of the title's node, at its vertical centre. The
        // assertions expect that pixel to show the card's background.
        return bitmap.getPixel(bounds.left.toInt() + 6, bounds.center.y.toInt())
    }
}
