/*
 * Reads and writes named Long counters in private shared preferences.
 */
package datasource

import android.content.Context

/** Stored counters. */
class SimpleDataSource(context: Context) {

    private val preferences = context.getSharedPreferences("revive_counters", Context.MODE_PRIVATE)

    /**
     * A key that was never written reads as 0.
     */
    fun getLong(key: String): Long = preferences.getLong(key, 0L)

    /**
     * apply writes in the background, while the in-memory value updates at once.
     */
    fun putLong(value: Long, key: String) = preferences.edit().putLong(key, value).apply()
}
