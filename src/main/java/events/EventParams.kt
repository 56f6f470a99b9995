package events

/** An event's parameters as the analytics service takes them: unset values are left out. */
fun toEventParams(params: Map<String, Any?>): Map<String, Any> =
    params.filterValues { it != null }.mapValues { it.value!! }

@JvmName("eventParams")
fun Map<String, Any?>.toEventParams(): Map<String, Any> = toEventParams(this)
