package app.logging

import android.util.Log

/**
 * The app's debug log, tag "app".
 */
object Logger {

    fun log(message: String) {
        Log.d("app", message)
    }
}
