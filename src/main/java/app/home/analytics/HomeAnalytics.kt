/*
 * Turns home screen actions into EventLog events, merging the motion's and the category's
 * parameter maps into each event's parameters.
 */
package app.home.analytics

import app.home.tracking.CategoryProperties
import app.home.tracking.ItemProperties
import eventlog.EventLog

/** The home screen's analytics events. */
class HomeAnalytics {

    class Session(var categoryName: String? = null)

    /**
     * There is one session per HomeAnalytics instance, and its categoryName starts as null.
     */
    val session = Session()

    fun trackBanner(name: String, params: Map<String, Any?> = emptyMap()) = EventLog.log(name, params)

    /**
     * The maps are joined with +, so a key in a later map would override an earlier one. The
     * motion keys and the category keys never overlap.
     */
    fun trackPlay(item: ItemProperties, category: CategoryProperties) = EventLog.log("home_motion_play", item.params() + category.params())

    fun trackOpen(item: ItemProperties, category: CategoryProperties) = EventLog.log("home_motion_open", item.params() + category.params())

    /** source: null for the home screen itself. */
    fun trackToggle(source: String?, category: CategoryProperties, item: ItemProperties, isSaved: Boolean) =
        EventLog.log("home_motion_save", item.params() + category.params() + mapOf("source" to (source ?: "home"), "saved" to isSaved))

    /**
     * The target goes into the parameters under the key "target", next to the category's own keys.
     */
    fun trackClick(target: String, category: CategoryProperties) = EventLog.log("home_click", mapOf("target" to target) + category.params())
}
