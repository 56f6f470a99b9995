package tracking

import eventlog.EventLog
import events.toEventParams
import revive.app.feature.core.data.model.error.ReviveError
import sharing.SaveToGallery
import sharing.ShareAction
import sharing.ShareToApp
import sources.contentSourceName
import trackingmodel.CategoryMetadata
import trackingmodel.ContentMetadata

/** The app's analytics: every event goes to the analytics service with the session's id. */
class Analytics {

    val session = Session()
    val client = Client()

    enum class RefaceType { GENERAL }

    class Session {
        val sessionId: String = java.util.UUID.randomUUID().toString()
        var contentSource: Int = 0
        var userContentSource: UserContentSource? = null
    }

    class UserContentSource(val value: String)

    class Client {
        val logger = EventLogger()
    }

    class EventLogger {
        fun logEvent(name: String, params: Map<String, Any?>) = EventLog.log(name, params)
    }

    private fun log(
        name: String,
        content: ContentMetadata,
        category: CategoryMetadata?,
        searchQuery: String?,
        vararg params: Pair<String, Any?>,
    ) = client.logger.logEvent(
        name,
        toEventParams(
            mapOf(
                "session_id" to session.sessionId,
                "content_type" to "animation",
                "content_source" to contentSourceName(session.contentSource),
                "content_id" to content.id,
                "content_title" to content.title,
                "content_hash" to content.hash,
                "content_category_id" to category?.id,
                "content_category_title" to category?.title,
                "content_search_query" to searchQuery,
                "content_labels" to contentLabels(content, category),
                "reface_type" to "general",
            ) + params
        )
    )

    fun logResultBack(searchQuery: String?, type: RefaceType, category: CategoryMetadata?, content: ContentMetadata, isHomeClick: Boolean) =
        log("result_back_tap", content, category, searchQuery, "is_home" to isHomeClick)

    fun logOnboardingFinished(isPremium: Boolean, source: String?) =
        client.logger.logEvent("onboarding_finished", toEventParams(mapOf("is_premium" to isPremium, "source" to source)))

    fun logSimilarContentTap(
        personsCount: Int, facesCount: Int, searchQuery: String?, subscreen: String?, type: RefaceType,
        category: CategoryMetadata?, content: ContentMetadata, isOnboarding: Boolean,
    ) = log(
        "similar_content_tap", content, category, searchQuery,
        "faces_found" to personsCount, "faces_used" to facesCount, "subscreen" to subscreen, "onboarding" to isOnboarding,
    )

    fun logShareError(error: Throwable) =
        client.logger.logEvent("share_error", toEventParams(mapOf("session_id" to session.sessionId, "error" to error.toString())))

    fun logGenerationStart(
        content: ContentMetadata, category: CategoryMetadata?, personsCount: Int, facesCount: Int,
        searchQuery: String?, type: RefaceType, isOnboarding: Boolean,
    ) = log("generation_start", content, category, searchQuery, "faces_found" to personsCount, "faces_used" to facesCount, "onboarding" to isOnboarding)

    fun logGenerationError(
        time: Long, contentType: String, content: ContentMetadata, category: CategoryMetadata?, personsCount: Int,
        facesCount: Int, searchQuery: String?, type: RefaceType, message: String, isOnboarding: Boolean, error: ReviveError,
    ) = log(
        "generation_error", content, category, searchQuery, "generation_time" to time, "faces_found" to personsCount,
        "faces_used" to facesCount, "error" to message, "error_type" to error.javaClass.simpleName, "onboarding" to isOnboarding,
    )

    fun logGenerationFailure(
        content: ContentMetadata, category: CategoryMetadata?, personsCount: Int, facesCount: Int, message: String,
        error: ReviveError, searchQuery: String?, type: RefaceType,
    ) = log(
        "generation_failure", content, category, searchQuery, "faces_found" to personsCount, "faces_used" to facesCount,
        "error" to message, "error_type" to error.javaClass.simpleName,
    )

    fun trackAnimation(
        generationTime: Long, contentType: String, motion: ContentMetadata, collection: CategoryMetadata?, personsCount: Int,
        facesCount: Int, ndsQuery: String?, analyticsType: RefaceType, source: String?, isCollage: Boolean,
    ) = log(
        "content_generated", motion, collection, ndsQuery, "generation_time" to generationTime, "faces_found" to personsCount,
        "faces_used" to facesCount, "effect_type" to source, "collage_state" to collageState(isCollage),
    )

    fun trackAnimationResult(
        personsCount: Int, facesCount: Int, searchQuery: String?, source: String?, analyticsType: RefaceType,
        collection: CategoryMetadata?, motion: ContentMetadata, isCollage: Boolean,
    ) = log(
        "result_shown", motion, collection, searchQuery, "faces_found" to personsCount, "faces_used" to facesCount,
        "effect_type" to source, "collage_state" to collageState(isCollage),
    )

    fun logShare(
        content: ContentMetadata, category: CategoryMetadata?, source: String?, index: Int, number: Int, to: ShareAction,
        searchQuery: String?, entryPointFeature: RefaceType, showBadge: Boolean,
    ) = log(
        "content_share", content, category, searchQuery, "effect_type" to source, "faces_found" to index,
        "faces_used" to number, "share_to" to shareTarget(to), "collage_state" to collageState(showBadge),
    )

    fun logDone(
        content: ContentMetadata, category: CategoryMetadata?, searchQuery: String?, source: String?,
        entryPointFeature: RefaceType, showBadge: Boolean,
    ) = log("result_done_tap", content, category, searchQuery, "effect_type" to source, "collage_state" to collageState(showBadge))

    fun trackMuteToggled(searchQuery: String?, category: CategoryMetadata?, content: ContentMetadata, muted: Boolean) =
        log("content_mute_tap", content, category, searchQuery, "muted" to muted)

    companion object {
        /** The content's labels: its category's title, if any. */
        fun contentLabels(content: ContentMetadata, category: CategoryMetadata?): String =
            listOfNotNull(category?.title).joinToString(",")

        fun collageState(isCollage: Boolean) = if (isCollage) "collage" else "single"

        private fun shareTarget(to: ShareAction) = when (to) {
            is SaveToGallery -> "gallery"
            is ShareToApp -> to.appName.lowercase()
        }
    }
}
