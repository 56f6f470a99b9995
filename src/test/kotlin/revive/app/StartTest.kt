package revive.app

import android.graphics.drawable.ColorDrawable
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import app.theme.ColorTokens
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import preferences.AppPreferences

@RunWith(RobolectricTestRunner::class)
class StartTest {

    /** Onboarding is finished before the activity starts, so the host opens on its start. */
    @get:Rule(order = 0)
    val onboarded = TestRule { base, _ ->
        object : Statement() {
            override fun evaluate() {
                AppPreferences(RuntimeEnvironment.getApplication()).storage.putBoolean("is_onboarding_finished", true)
                base.evaluate()
            }
        }
    }

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun opensOnThePlaceholderInTheTheme() {
        compose.onNode(SemanticsMatcher.expectValue(SemanticsProperties.ProgressBarRangeInfo, ProgressBarRangeInfo.Indeterminate))
            .assertIsDisplayed()
        val background = compose.activity.window.decorView.background as ColorDrawable
        assertEquals(ColorTokens.primaryVariant.toArgb(), background.color)
    }
}
