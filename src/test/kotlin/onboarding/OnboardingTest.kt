package onboarding

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.activity.compose.setContent
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.theme.ColorTokens
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import navigation.Navigator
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
        // The animate destination is registered by the animate flow; here a host with a bare
        // destination under its route takes the request.
        lateinit var navController: NavHostController
        compose.runOnUiThread {
            compose.activity.setContent {
                navController = rememberNavController()
                NavHost(navController, ONBOARDING_ROUTE) {
                    composable(ONBOARDING_ROUTE) { OnboardingScreen(Navigator(navController)) {} }
                    composable(Routes.ANIMATE) {}
                }
            }
        }
        compose.onNodeWithText("Try it").performClick()
        compose.waitForIdle()

        val entry = navController.currentBackStackEntry!!
        assertEquals(Routes.ANIMATE, entry.destination.route)
        assertEquals("true", entry.arguments?.getString("onboarding"))
    }

    @Test
    fun skipStoresTheFlagAndOpensThePaywallWithTheStorePlans() {
        compose.onNodeWithText("Skip").performClick()

        assertTrue(AppPreferences(compose.activity).storage.getBoolean("is_onboarding_finished", false))
        listOf("Bring all your photos to life", "Unlimited animations", "No watermark", "No ads", "Yearly", "Weekly")
            .forEach { compose.onNodeWithText(it).assertIsDisplayed() }
        compose.onNodeWithText("$29.99 / year").assertIsDisplayed()
        compose.onNodeWithText("Best value").assertIsDisplayed()
    }

    @Test
    fun skipTakesAPremiumUserToTheStart() {
        Store.premium = true
        try {
            compose.onNodeWithText("Skip").performClick()
            // Neither onboarding nor the paywall is left: the host is on its start.
            listOf("Skip", "Best value").forEach { compose.onAllNodesWithText(it).assertCountEquals(0) }
        } finally {
            Store.premium = false
        }
    }

    @Test
    fun tappingAPlanHighlightsItAlone() {
        compose.onNodeWithText("Skip").performClick()
        assertEquals(ColorTokens.cardHighlightedBackground.toArgb(), cardColour("Yearly"))
        assertEquals(ColorTokens.cardBackground.toArgb(), cardColour("Weekly"))

        compose.onNodeWithText("Weekly").performClick()

        assertEquals(ColorTokens.cardHighlightedBackground.toArgb(), cardColour("Weekly"))
        assertEquals(ColorTokens.cardBackground.toArgb(), cardColour("Yearly"))
    }

    /** The colour drawn just inside the left edge of a plan's card. */
    private fun cardColour(title: String): Int {
        compose.waitForIdle()
        val bounds = compose.onNodeWithText(title).fetchSemanticsNode().boundsInWindow
        val root = compose.activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        return bitmap.getPixel(bounds.left.toInt() + 6, bounds.center.y.toInt())
    }
}
