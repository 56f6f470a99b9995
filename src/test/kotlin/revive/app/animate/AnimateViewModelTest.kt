/*
 * Robolectric tests that open AnimateViewModel through its factory with a SavedStateHandle of
 * arguments. They drive it with intents and with close or popup events, then check its state flow,
 * the effects it emits, shared preferences and the names logged to EventLog. open() must run
 * before any other helper, because it sets vm and starts collecting vm.actions into effects inside
 * the view model's own scope. The view model only advances while the main looper is idled, so
 * every wait goes through idleUntil, which polls a condition. EventLog, Store.premium and
 * ConfigSource.served are process-wide objects that the tests set, clear or restore.
 */
package revive.app.animate

import actor.Actor
import actor.ActorOrder
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.display.AnimateEffect
import app.display.CloseAnimateEvent
import app.display.DisplayState
import args.EffectAnimateArguments
import args.SavedClipArguments
import clips.SavedClipsRepository
import contract.AnimateIntent
import contract.ExitPopupEvent
import effects.MotionEffect
import eventlog.EventLog
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import navigation.Destination
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import preferences.AppPreferences
import request.AnimateRequest
import revive.app.config.ConfigSource
import revive.app.feature.animate.presentation.AnimateViewModel
import revive.app.feature.animate.presentation.AnimateViewModelFactory
import savedclip.SavedClip
import store.Store

/**
 * The Robolectric runner supplies Bitmap, Uri, SharedPreferences and a controllable main Looper on
 * the JVM, and all the helpers below depend on these.
 */
@RunWith(RobolectricTestRunner::class)
class AnimateViewModelTest {

    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    /**
     * This storage holds the flags the tests write and read, such as is_onboarding_finished,
     * rate_app_dialog_shown and rate_app_dialog_predicate.
     */
    private val prefs = AppPreferences(context).storage
    /**
     * Holds effects in the order they are emitted, so the whole-list assertions also check that
     * order.
     */
    private val effects = mutableListOf<AnimateEffect>()
    /**
     * Set only by open(), so every helper that reads vm fails with
     * UninitializedPropertyAccessException until a test has called open().
     */
    private lateinit var vm: AnimateViewModel

    /**
     * EventLog.events is a global list, so names logged by an earlier test would otherwise show up
     * in this test's events() assertions.
     */
    @Before
    fun reset() = EventLog.events.clear()

    @After
    fun unpaid() {
        // Store.premium is global, so a test that sets it to true would otherwise change the
        // paywall and rating outcomes of the tests after it.
        Store.premium = false
    }

    /**
     * Writes a 64x48 PNG and returns its file Uri, and aPhotoIsAnimatedWithItsDetectedFaces
     * compares the generated file byte for byte against this same file.
     */
    private fun photo(): Uri {
        val file = File(context.cacheDir, "photo.png")
        file.outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    /**
     * By default it opens effect "smile" in "portraits" on a fresh photo, and a SavedClipArguments
     * argument opens a saved clip instead.
     */
    private fun open(arguments: Any = EffectAnimateArguments("smile", "portraits", photo()), onboarding: Boolean = false) {
        // The keys must match the ones the factory reads, and searchQuery is mapped to null on
        // purpose.
        val handle = SavedStateHandle(mapOf("arguments" to arguments, "searchQuery" to null, "isOnboarding" to onboarding))
        vm = AnimateViewModelFactory.create(context, handle)
        // The collector runs in viewModelScope on the main looper, so effects arrive only while
        // idleUntil or idleFor is running that looper.
        vm.viewModelScope.launch { vm.actions.collect { effects += it } }
    }

    /**
     * Each round runs the main-looper tasks due within 50 ms of fake time, then sleeps 5 ms of
     * real time so work off the main thread can move on, and it gives up after 10 s of wall-clock
     * time.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
            // When it times out, check throws IllegalStateException and puts the current state and
            // the effects in the message to show where the flow stalled.
            check(System.currentTimeMillis() < end) { "timed out in ${vm.stateFlow.value}, $effects" }
            Thread.sleep(5)
        }
    }

    private fun send(intent: AnimateIntent) = vm.sendIntent(intent)

    /**
     * This is an unchecked cast that throws ClassCastException unless the state is Result, so it
     * is called only after a wait for Result.
     */
    private fun result() = vm.stateFlow.value as DisplayState.Result

    /**
     * Uses a safe cast, so it gives null during progress states and can be polled while the state
     * is still changing.
     */
    private fun file() = (vm.stateFlow.value as? DisplayState.Result)?.animatedContent?.file?.name

    private fun events() = EventLog.events.map { it.first }

    private fun openResult(onboardingFinished: Boolean = true): DisplayState.Result {
        // The flag is written before open() so the view model sees it from the start.
        prefs.putBoolean("is_onboarding_finished", onboardingFinished)
        open()
        idleUntil { vm.stateFlow.value is DisplayState.Result }
        return result()
    }

    @Test
    fun aPhotoIsAnimatedWithItsDetectedFaces() {
        val state = openResult()
        val request = state.animatedContent.result
        // The detected face comes back as one actor with index 0, and the request keeps the
        // photo's 64x48 size.
        assertEquals(listOf(Actor("face_0", ActorOrder.Indexed(0))), request.actors)
        assertEquals(64 to 48, request.width to request.height)
        assertTrue(state.animatedContent.file.readBytes().contentEquals(File(context.cacheDir, "photo.png").readBytes()))
        assertEquals("smile", state.motion.id)
        // The counter starts at 0 by default, and one successful animation raises it to 1.
        assertEquals(1L, context.getSharedPreferences("revive_counters", 0).getLong("successful_animate_count", 0))
        assertEquals(listOf("generation_start", "content_generated", "result_shown"), events())
    }

    @Test
    fun theRatingAdHoldsTheResultUntilItIsDismissed() {
        // A count of 3 is exactly the first rating threshold shown in the next test, so this run
        // shows the ad.
        context.getSharedPreferences("revive_counters", 0).edit().putLong("successful_animate_count", 3).commit()
        open()
        idleUntil { vm.stateFlow.value == DisplayState.DisplayProgress(displayAd = true) }
        // Twenty rounds of 100 ms run 2 s of fake time, which shows that the ad keeps the progress
        // state until Dismiss is sent.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS); Thread.sleep(5) }
        assertTrue(vm.stateFlow.value is DisplayState.DisplayProgress)
        send(AnimateIntent.Dismiss)
        idleUntil { vm.stateFlow.value is DisplayState.Result }
    }

    @Test
    fun theRatingShowsAtTheThresholdThenEveryInterval() {
        open()
        val counters = context.getSharedPreferences("revive_counters", 0)
        // With the default settings the rating appears at count 3 and then every 5 counts after
        // it: 3, 8, 13.
        val shown = (0L..14L).filter {
            counters.edit().putLong("successful_animate_count", it).commit()
            kotlinx.coroutines.runBlocking { vm.shouldShowRating() }
        }
        assertEquals(listOf(3L, 8L, 13L), shown)
        Store.premium = true
        assertFalse(kotlinx.coroutines.runBlocking { vm.shouldShowRating() })
    }

    @Test
    fun theRemoteSettingsDecideWhenTheRatingComes() {
        open()
        val counters = context.getSharedPreferences("revive_counters", 0)
        fun shown() = (0L..6L).filter {
            counters.edit().putLong("successful_animate_count", it).commit()
            kotlinx.coroutines.runBlocking { vm.shouldShowRating() }
        }
        ConfigSource.served["animate_rating_first_show"] = 1
        // A first show of 1 with the same interval of 5 gives counts 1 and 6 in the range 0..6,
        // and -1 turns the rating off.
        assertEquals(listOf(1L, 6L), shown())
        ConfigSource.served["animate_rating_first_show"] = -1
        assertEquals(emptyList<Long>(), shown())
        // ConfigSource.served is global, so this puts back the threshold of 3 that the other
        // rating tests expect.
        ConfigSource.served["animate_rating_first_show"] = 3
    }

    @Test
    fun noIndexedActorOrAFailedGenerationShowsAnError() {
        val state = openResult()
        // Clears the three events logged while opening, so the lists below hold only the two
        // failed attempts.
        EventLog.events.clear()
        val request = state.animatedContent.result
        // An actor with ActorOrder.None fails before any request, so only generation_start is
        // logged.
        send(AnimateIntent.Animate(MotionEffect.UNSPECIFIED, request.copy(actors = listOf(Actor("face_0", ActorOrder.None)))))
        idleUntil { effects.any { it is AnimateEffect.ShowError } }
        assertEquals(listOf("generation_start"), events())
        // An unknown photo id fails inside generation, which logs generation_error and then
        // generation_failure.
        send(AnimateIntent.Animate(MotionEffect.UNSPECIFIED, AnimateRequest("unknown", 1, 1, emptyList(), request.actors)))
        idleUntil { effects.count { it is AnimateEffect.ShowError } == 2 }
        assertEquals(listOf("generation_start", "generation_start", "generation_error", "generation_failure"), events())
    }

    @Test
    fun toggleSaveStoresTheClipAndDeletingASavedClipCloses() {
        val content = openResult().animatedContent
        val clips = SavedClipsRepository(context)
        send(AnimateIntent.ToggleSave(content))
        idleUntil { clips.isSaved(content.file.absolutePath) }
        assertTrue(result().animatedContent.isSaved)

        // The clip points at the file just saved, so reopening it shows a clip that is already
        // saved.
        val clip = SavedClip(null, content.file.absolutePath, 64, 48, result().motion, 0)
        open(SavedClipArguments(clip))
        idleUntil { vm.stateFlow.value is DisplayState.DisplaySavedClip }
        val saved = (vm.stateFlow.value as DisplayState.DisplaySavedClip).content
        assertTrue(saved.isSaved)
        // Toggling a clip that is already saved deletes it and closes the screen.
        send(AnimateIntent.ToggleSave(saved))
        idleUntil { AnimateEffect.Close in effects }
        assertFalse(clips.isSaved(content.file.absolutePath))
        assertTrue("profile_content_delete_tap" in events())
    }

    @Test
    fun leavingAnUnsavedResultAsksFirstAndSavingNavigates() {
        openResult()
        // With the dialog not yet shown, saving from the exit popup is expected to arm
        // rate_app_dialog_predicate.
        prefs.putBoolean("rate_app_dialog_shown", false)
        send(CloseAnimateEvent.Back)
        idleUntil { result().displayExitPopup }
        // The popup remembers which close event opened it, and Save then leads to the matching
        // navigation.
        assertEquals(CloseAnimateEvent.Back, result().closeAnimateEvent)
        send(ExitPopupEvent.Dismiss)
        idleUntil { !result().displayExitPopup }
        send(CloseAnimateEvent.Home)
        idleUntil { result().displayExitPopup }
        send(ExitPopupEvent.Save)
        idleUntil { AnimateEffect.NavigateBack in effects }
        // SavedToGallery comes before NavigateBack, and nothing else is emitted.
        assertEquals(listOf(AnimateEffect.SavedToGallery, AnimateEffect.NavigateBack), effects)
        assertTrue(result().didUserShareOrSaveResult)
        assertTrue(prefs.getBoolean("rate_app_dialog_predicate", false))
        assertTrue("result_back_tap" in events())
    }

    @Test
    fun backBeforeOnboardingIsFinishedFinishesIt() {
        openResult(onboardingFinished = false)
        send(CloseAnimateEvent.Back)
        idleUntil { effects.isNotEmpty() }
        // Before onboarding is finished, Back goes to the subscription screen instead of back, and
        // it sets the flag.
        assertEquals(AnimateEffect.Navigate(Destination.Subscription(true)), effects.single())
        assertTrue(prefs.getBoolean("is_onboarding_finished", false))
        Store.premium = true
        // Resetting the flag while premium makes Done emit OnboardingFinished instead of Finish.
        prefs.putBoolean("is_onboarding_finished", false)
        send(AnimateIntent.Done)
        idleUntil { effects.size == 2 }
        assertEquals(AnimateEffect.OnboardingFinished, effects.last())
    }

    @Test
    fun backDuringProgressCancelsTheJob() {
        // The rating ad holds the progress state until it is dismissed.
        context.getSharedPreferences("revive_counters", 0).edit().putLong("successful_animate_count", 3).commit()
        open()
        idleUntil { vm.stateFlow.value is DisplayState.DisplayProgress }
        send(CloseAnimateEvent.Back)
        idleUntil { AnimateEffect.Close in effects }
        // After Close, two more seconds of fake time leave the state at progress, which shows the
        // generation job no longer reaches Result.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS); Thread.sleep(5) }
        assertTrue(vm.stateFlow.value is DisplayState.DisplayProgress)
    }

    @Test
    fun doneAfterOnboardingArmsTheRatingAndFinishes() {
        openResult()
        // Since the dialog was already shown, Done must leave the predicate false.
        prefs.putBoolean("rate_app_dialog_shown", true)
        prefs.putBoolean("rate_app_dialog_predicate", false)
        send(AnimateIntent.Done)
        idleUntil { AnimateEffect.Finish in effects }
        assertFalse(prefs.getBoolean("rate_app_dialog_predicate", false))
        assertTrue("result_done_tap" in events())
    }

    @Test
    fun similarContentAndEffects() {
        val id = openResult().animatedContent.result.id
        send(AnimateIntent.GetSimilarContent)
        send(AnimateIntent.Zombify)
        idleUntil { effects.size == 2 }
        // Without premium, Zombify opens the paywall instead of generating.
        assertEquals(listOf(AnimateEffect.OpenSimilarContent(id), AnimateEffect.Navigate(Destination.Paywall)), effects)
        assertTrue(events().containsAll(listOf("similar_content_tap", "content_effect_tap")))
        Store.premium = true
        send(AnimateIntent.Zombify)
        // The file name suffix tells which generation finished last: first the zombify effect,
        // then the picked effect.
        idleUntil { file()?.endsWith("_zombify.png") == true }
        send(AnimateIntent.EffectPicked(true, "other"))
        idleUntil { file()?.endsWith("_smile_v1.png") == true }
    }

    @Test
    fun dotsTryAnotherPhotoAndMuteAreLogged() {
        val state = openResult()
        EventLog.events.clear()
        send(AnimateIntent.DotsTap)
        send(AnimateIntent.ToggleChanged(true))
        send(AnimateIntent.TryAnotherPhoto(state.animatedContent))
        idleUntil { effects.isNotEmpty() }
        assertEquals(AnimateEffect.TryAnotherPhoto(state.motion), effects.single())
        // A set is compared because the three events may be logged in any order, and only
        // TryAnotherPhoto emits an effect.
        assertEquals(setOf("content_dots_tap", "content_mute_tap", "profile_saved_clips_another_photo_tap"), events().toSet())
    }
}
