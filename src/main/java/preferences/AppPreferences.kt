package preferences

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's stored flags and counters.
 */
class AppPreferences(context: Context) {

    val storage = PreferenceStorage(context.getSharedPreferences("revive", Context.MODE_PRIVATE))

    /** The same storage, under the name the banner mapping reads it by. */
    val preferences: PreferenceStorage get() = storage
}

/** Shared preferences whose writes apply at once. */
class PreferenceStorage(private val shared: SharedPreferences) {

    fun getBoolean(key: String, default: Boolean): Boolean = shared.getBoolean(key, default)

    fun putBoolean(key: String, value: Boolean) = shared.edit().putBoolean(key, value).apply()

    fun getInt(key: String, default: Int): Int = shared.getInt(key, default)
}

typealias PreferencesRepository = AppPreferences
