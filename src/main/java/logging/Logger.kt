package logging

import android.util.Log

/** Writes the app's errors to the log. */
object Logger {
    fun error(error: Throwable, message: String) {
        Log.e("revive", message, error)
    }
}
