/*
 * Covers the home banner pager and the countdown on its notification card. HomeBannerTest drives
 * the running app: it swipes the pager, taps card buttons, and checks the logged events and the
 * stored subscription flag. NotificationCountdownTest replaces the activity content with a single
 * notification card, dated from a fixed calendar day. It advances the compose clock to watch the
 * countdown tick and reach zero, and collects the HomeEvents the card sends.
 */
package app.home

import android.content.Context
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.test.core.app.ApplicationProvider
import app.banner.BannerMapper
import app.cards.CardsScreen
import app.drawable.ImageSource
import app.model.HomeCard
import app.model.HomeEvent
import backend.Banners
import eventlog.EventLog
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import preferences.AppPreferences
import revive.app.MainActivity
import revive.app.R
import text.asText

@RunWith(RobolectricTestRunner::class)
class HomeBannerTest {

    /**
     * The outer rule marks onboarding as finished before the activity launches.
     */
    @get:Rule(order = 0)
    val onboarded = revive.app.onboarded

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * Matches every node with a horizontal scroll range. The tests expect the pager first and its
     * row of dots second.
     */
    private val scrollable = SemanticsMatcher.keyIsDefined(SemanticsProperties.HorizontalScrollAxisRange)

    /**
     * Only the first matching node is swiped, so the dots row is never the target.
     */
    private fun swipeToNextCard() = compose.onAllNodes(scrollable)[0].performTouchInput { swipeLeft() }

    @Test
    fun pagerShowsTheCardsWithDotsAndSendsTheirEvents() {
        EventLog.events.clear()
        compose.onNodeWithText("Make them talk").assertExists()
        // The row of page dots, drawn over the pager.
        val (pager, dots) = compose.onAllNodes(scrollable).fetchSemanticsNodes()
        // The destructuring needs at least two such nodes. The centre of the dots row must fall
        // inside the pager's bounds.
        assertTrue(pager.boundsInRoot.contains(dots.boundsInRoot.center))
        compose.onNodeWithText("Record voice").performClick()
        swipeToNextCard()
        compose.onNodeWithText("Try it").performClick()
        // Both events are expected in click order: the first card's tap has no parameters, the
        // second carries its feature link.
        assertEquals(
            listOf("home_lipsync_banner_tap" to emptyMap(), "home_feature_banner_tap" to mapOf("feature" to "revive://effect/halloween")),
            EventLog.events,
        )
    }

    @Test
    fun notificationButtonSubscribes() {
        // Two swipes reach the third card, the one with the Notify me button.
        swipeToNextCard()
        swipeToNextCard()
        compose.onNodeWithText("Notify me").performClick()
        // A fresh AppPreferences reads what the click stored.
        val preferences = AppPreferences(ApplicationProvider.getApplicationContext<Context>())
        assertTrue(preferences.preferences.getBoolean("new_content_subscription", false))
        // Every banner is mapped with those preferences and nulls are dropped. The last result
        // must be a Notification card, otherwise the cast throws, and it must now report push as
        // enabled.
        val notification = Banners.all().mapNotNull(BannerMapper(preferences)::toBanner).last() as HomeCard.Notification
        assertTrue(notification.isPushEnabled)
    }
}

@RunWith(RobolectricTestRunner::class)
class NotificationCountdownTest {

    @get:Rule(order = 0)
    val onboarded = revive.app.onboarded

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * Collects every HomeEvent the card sends through its callback, in order.
     */
    private val events = mutableListOf<HomeEvent>()

    /** A card dated [seconds] before the end of its day. */
    private fun show(seconds: Long) = compose.runOnUiThread {
        // Calendar months start at zero, so 0 is January. The instant is 16 January 2024 at
        // 00:00:00 in the local zone, turned into seconds, with the sub-second part from now
        // dropped by the division. Subtracting seconds moves the date that far before that
        // midnight.
        val date = Calendar.getInstance().apply { set(2024, 0, 16, 0, 0, 0) }.timeInMillis / 1000 - seconds
        compose.activity.setContent {
            val card = HomeCard.Notification("New".asText(), "Notify me".asText(), ImageSource.StaticDrawable(R.drawable.ic_notify), date, false)
            CardsScreen(null, listOf(card), { events += it }, currentComposer, 0, 1)
        }
    }

    @Test
    fun countsDownInHoursMinutesAndSeconds() {
        // 3725 s = 1 h + 2 min + 5 s, which is shown as 01:02:05.
        show(3725)
        compose.onNodeWithText("01:02:05").assertExists()
        // One second on the compose clock lowers the display by one second.
        compose.mainClock.advanceTimeBy(1_000)
        compose.onNodeWithText("01:02:04").assertExists()
    }

    @Test
    fun isDismissedAtZero() {
        // Two seconds are left. The 2.1 s advance below takes the countdown past zero.
        show(2)
        compose.onNodeWithText("Notify me").performClick()
        compose.mainClock.advanceTimeBy(2_100)
        compose.waitForIdle()
        // The click comes first, with the card's title. The dismissal sent at zero is the last
        // event.
        assertEquals(HomeEvent.NotificationDismissed, events.last())
        assertEquals("New", (events.first() as HomeEvent.NotificationButtonClicked).title)
    }
}
