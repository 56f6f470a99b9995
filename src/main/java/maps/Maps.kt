package maps

/** A copy that can't be changed through a cast. */
fun <K, V> Map<K, V>.toReadOnlyMap(): Map<K, V> = java.util.Collections.unmodifiableMap(LinkedHashMap(this))
