/*
 * Checks how the subscription content uses the subtitle and feature list it is given. A null
 * subtitle keeps the default heading, and a given one replaces it. A given list, even an empty
 * one, replaces the four default features. Each test swaps the activity's content for that
 * composable inside the theme.
 */
package app.subscription

import androidx.compose.ui.test.assertCountEquals
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import app.theme.ThemedSurface
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import revive.app.MainActivity

@RunWith(RobolectricTestRunner::class)
class SubscriptionTest {

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun givenTextsReplaceTheDefaultsAndAnEmptyListShowsNoFeatures() {
        // A given subtitle and an empty list: none of the default texts may appear.
        show("Given subtitle", emptyList())

        compose.onNodeWithText("Given subtitle").assertExists()
        listOf("Bring all your photos to life", "Unlimited animations", "No watermark", "No ads")
            .forEach { compose.onAllNodesWithText(it).assertCountEquals(0) }
    }

    @Test
    fun givenFeaturesAreShownInsteadOfTheDefaults() {
        // With a null subtitle the default heading stays, while the one given feature replaces the
        // defaults.
        show(null, listOf("HD export"))

        compose.onNodeWithText("Bring all your photos to life").assertExists()
        compose.onNodeWithText("HD export").assertExists()
        compose.onAllNodesWithText("No ads").assertCountEquals(0)
    }

    /**
     * Content is set on the UI thread, replacing whatever the activity had shown.
     */
    private fun show(subtitle: String?, features: List<String>?) = compose.runOnUiThread {
        compose.activity.setContent { ThemedSurface { showSubscription(subtitle, features) } }
    }
}
