package app.home.analytics

import eventlog.EventLog

/** The home screen's analytics: each event goes to the analytics service with its parameters. */
class HomeAnalytics {

    fun trackBanner(name: String, params: Map<String, Any?> = emptyMap()) = EventLog.log(name, params)
}
