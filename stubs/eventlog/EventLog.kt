// Stand-in for the analytics service: each event is written to the log (tag "analytics") with its
// parameters and kept, newest last, for reading.
package eventlog

import android.util.Log

object EventLog {

    val events = mutableListOf<Pair<String, Map<String, Any?>>>()

    fun log(name: String, params: Map<String, Any?> = emptyMap()) {
        Log.i("analytics", "$name $params")
        synchronized(events) { events += name to params }
    }
}
