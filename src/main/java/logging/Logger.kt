package logging

import android.util.Log

/** Writes the app's debug messages and errors to the log. */
object Logger {
    fun log(message: String) {
        Log.d("revive", message)
    }

    fun error(error: Throwable, message: String) {
        Log.e("revive", message, error)
    }
}
