/*
 * Launches the app with onboarding marked as finished. It checks that the home screen is shown and
 * that the window background uses the theme's primaryVariant colour.
 */
package revive.app

import android.graphics.drawable.ColorDrawable
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import app.theme.ColorTokens
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {

    /**
     * The outer rule stores the onboarding flag before the activity starts.
     */
    @get:Rule(order = 0)
    val onboarded = revive.app.onboarded

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun opensOnTheHomeScreenInTheTheme() {
        compose.onNodeWithTag("home").assertIsDisplayed()
        // The cast fails the test if the background is not a plain colour drawable.
        val background = compose.activity.window.decorView.background as ColorDrawable
        assertEquals(ColorTokens.primaryVariant.toArgb(), background.color)
    }
}
