package revive.app.analytics

import androidx.compose.runtime.staticCompositionLocalOf

/** The screen analytics report the user is on. */
class Screen(var screenType: Int = 0, var screenGroup: Int = 0, var screenName: String = "")

/** Keeps the screen the user is on; each screen tags it when it opens. */
object ScreenTracker {
    val currentScreen = Screen()
}

val LocalScreenTracker = staticCompositionLocalOf { ScreenTracker }
