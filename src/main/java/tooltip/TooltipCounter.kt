package tooltip

import preferences.PreferenceStorage

/** How many times each tooltip has been shown. */
object TooltipCounter {
    fun getCount(storage: PreferenceStorage, key: String): Int = storage.getInt(key, 0)
}
