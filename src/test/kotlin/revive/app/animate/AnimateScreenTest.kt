/*
 * Tests the animate screen from picking a photo through the result screen. It covers saving and
 * sharing, the error path, a denied storage permission, the back confirmation, the result
 * controls, and clips saved with the heart and reopened from home. Each test navigates to the
 * animate route and answers the photo picker with a green PNG from the cache. It then polls with
 * the main looper clock moving on, until a text appears or disappears. Generation.faceless forces
 * the error path and is reset after every test. Assertions read the logged event names, started
 * intents and the saved-clips repository.
 */
package revive.app.animate

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Environment
import android.os.Looper
import java.util.concurrent.TimeUnit
import android.provider.Settings
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.longClick
import backend.Generation
import clips.SavedClipsRepository
import eventlog.EventLog
import java.io.File
import navigation.Routes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import revive.app.MainActivity

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
class AnimateScreenTest {

    @get:Rule(order = 0)
    val onboarded = revive.app.onboarded

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()
    /**
     * A getter, so each use reads the current activity from the rule.
     */
    private val activity get() = compose.activity

    private fun photo(name: String = "picked.png") = File(activity.cacheDir, name).apply {
        // The bitmap is filled with one opaque green before being saved as a PNG.
        val bitmap = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF4CAF50.toInt()) }
        outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** The main looper's clock moves on too, for the view model's delays. */
    private fun await(text: String) = compose.waitUntil(10_000) {
        shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
        compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    }

    /**
     * The opposite of await: polls the same way until no node shows the text.
     */
    private fun gone(text: String) = compose.waitUntil(10_000) {
        shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
        compose.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty()
    }

    private fun click(text: String) = compose.onNodeWithText(text).performClick()

    /**
     * Permission is granted first unless granted is false. Events are cleared before picking, so
     * each test sees only its own.
     */
    private fun openResult(granted: Boolean = true) {
        if (granted) shadowOf(activity.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        EventLog.events.clear()
        pick(photo())
        await("Done")
    }

    private fun pick(photo: File) {
        // Navigation runs on the UI thread. The following waitForIdle lets the screen start its
        // picker before the test reads it.
        compose.runOnUiThread { activity.navigator.navigate(Routes.animate(false)) }
        compose.waitForIdle()
        val pick = shadowOf(activity).nextStartedActivityForResult
        // Answers the picker as RESULT_OK with the file's URI, as OnboardingTest does.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
    }

    @After
    fun facesServed() {
        // Runs even after a failure, so the error flag never leaks into the next test.
        Generation.faceless = false
    }

    private fun events() = EventLog.events.map { it.first }

    @Test
    fun aPickedPhotoIsAnimatedThenSavedAndShared() {
        openResult()
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Saves the result screen as target/screenshots/animate.png, creating the folder when
        // needed.
        File("target/screenshots/animate.png").apply { parentFile.mkdirs() }.outputStream()
            .use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        click("Gallery")
        await("Saved to gallery")
        // The clock moves on 5 s between actions, before the next message is awaited.
        compose.mainClock.advanceTimeBy(5_000)
        click("Instagram")
        await("Instagram is not installed")
        compose.mainClock.advanceTimeBy(5_000)
        // Instagram stays uninstalled, which gives its error message. WhatsApp is installed, so
        // its share can start.
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply { packageName = "com.whatsapp" })
        click("WhatsApp")
        await("Shared")
        val sent = shadowOf(activity.application).nextStartedActivity
        // The share is a send intent aimed at the WhatsApp package.
        assertEquals(Intent.ACTION_SEND to "com.whatsapp", sent.action to sent.`package`)
        // Exactly three share events are expected, one for each of Gallery, Instagram and
        // WhatsApp.
        assertTrue(events().count { it == "content_share" } == 3)
    }

    @Test
    fun anErrorOffersToTryAgainFromWhereAnimateStarts() {
        // Saves the route that was current before picking, to compare after Try again.
        val start = activity.navController.currentDestination!!.route
        // With faceless set, generation fails and the error screen appears.
        Generation.faceless = true
        pick(photo())
        await("Could not animate the photo")
        click("Try again")
        compose.waitForIdle()
        // Try again returns to the route that was current before the animate flow opened.
        assertEquals(start, activity.navController.currentDestination!!.route)
        Generation.faceless = false
        // A second file name and the flag turned off: this time the pick reaches the result.
        pick(photo("another.png"))
        await("Done")
    }

    @Test
    fun aDeniedStoragePermissionOffersTheSettings() {
        openResult(granted = false)
        click("Gallery")
        compose.waitForIdle()
        val request = shadowOf(activity).lastRequestedPermission
        // The denial is delivered by hand, using the request code and permissions the activity
        // asked for.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        await("Settings")
        click("Settings")
        val settings = shadowOf(activity).nextStartedActivity
        // Settings opens the app's details page, given as a package URI.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS to "package:revive.app", settings.action to settings.data.toString())
    }

    @Test
    fun backAsksBeforeLeavingAndDoneFinishes() {
        openResult()
        compose.onNodeWithContentDescription("back").performClick()
        // Back does not leave at once; it first asks for confirmation.
        await("Leave without saving?")
        click("Stay")
        // Stay closes the dialog and keeps the result screen.
        gone("Leave without saving?")
        click("Done")
        gone("Done")
        // Done closes the result and logs result_done_tap.
        assertTrue("result_done_tap" in events())
    }

    @Test
    fun theResultControls() {
        openResult()
        compose.onNodeWithContentDescription("mute").performClick()
        compose.onNodeWithContentDescription("turn on the sound").assertExists()
        compose.onNodeWithContentDescription("favorite").performClick()
        compose.onNodeWithText("Upgrade").assertExists()
        // substring = true matches a node whose text only contains these words.
        compose.onNodeWithText("Remove ads", substring = true).performClick()
        compose.waitForIdle()
        val paywall = activity.navController.currentBackStackEntry!!
        // The paywall opens with ANIMATE as its source argument.
        assertEquals(Routes.PAYWALL to "ANIMATE", paywall.destination.route to paywall.arguments?.getString("source"))
        // Going up returns to the result screen, where Similar content is clicked.
        compose.runOnUiThread { activity.navigator.navigateUp() }
        click("Similar content")
        gone("Done")
        assertTrue(events().containsAll(listOf("content_mute_tap", "similar_content_tap")))
        // single fails unless the animations cache holds exactly one file. Tapping the heart must
        // have saved that file's path.
        val clip = File(activity.cacheDir, "animations").listFiles()!!.single()
        assertTrue(SavedClipsRepository(activity).isSaved(clip.absolutePath))
    }

    @Test
    fun aClipSavedWithItsHeartIsOpenedFromHomeAndDeleted() {
        openResult()
        compose.onNodeWithContentDescription("favorite").performClick()
        click("Done")
        // The test finishes the result, then scrolls home to the Saved clips entry.
        compose.onNodeWithTag("home").performScrollToNode(hasText("Saved clips"))
        click("Saved clips")
        await("Smile")
        click("Smile")
        await("Share clip")
        compose.onNodeWithContentDescription("clip").performClick()
        await("Gallery")
        // The system back press closes the share sheet.
        compose.runOnUiThread { activity.onBackPressedDispatcher.onBackPressed() }
        gone("Gallery")
        click("Share clip")
        await("Gallery")
        // Reset also closes the sheet. A long press on Share clip opens it once more.
        click("Reset")
        gone("Gallery")
        compose.onNodeWithText("Share clip").performTouchInput { longClick() }
        await("Gallery")
        click("Gallery")
        await("Saved to gallery")
        val gallery = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
        // Saving to the gallery writes a file whose name starts with Smile_ into the public Movies
        // folder.
        assertTrue(gallery.list()!!.any { it.startsWith("Smile_") })
        compose.mainClock.advanceTimeBy(5_000)
        click("Instagram")
        await("Instagram is not installed")
        compose.mainClock.advanceTimeBy(5_000)
        click("Close")
        await("Smile")
        click("Smile")
        // The heart now removes the saved clip, which leaves the list empty and logs the delete
        // event.
        compose.onNodeWithContentDescription("favorite").performClick()
        await("No saved clips yet")
        assertTrue("profile_content_delete_tap" in events())
    }
}
