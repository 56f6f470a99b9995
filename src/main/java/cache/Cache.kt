package cache

/** Values kept in memory for as long as the app runs. */
class Cache<K, V> {

    private val values = mutableMapOf<K, V>()

    @Synchronized
    operator fun get(key: K): V? = values[key]

    @Synchronized
    fun put(key: K, value: V) {
        values[key] = value
    }
}
