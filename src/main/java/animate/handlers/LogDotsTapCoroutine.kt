/*
 * Logs a content_dots_tap event for the current animation. The event is built from the loaded
 * motion, the screen's category and search query, and the analytics session.
 */
package animate.handlers

import tracking.Analytics
import events.toEventParams
import params.CategoryParam
import params.ContentParam
import revive.app.feature.animate.presentation.AnimateViewModel
import sources.contentSourceName

/**
 * The category lookup and loadMotion run in that order before anything is logged.
 */
internal suspend fun AnimateViewModel.logDotsTapCoroutine() {
    val category = collectionRepository.getCategory(getScreenArgs().categoryId())
    val motion = loadMotion()

    val contentParam = ContentParam(motion)
    // If the category is missing, the category id and title go into the map as null.
    val categoryParam = category?.let { CategoryParam(it, false) }
    val searchQuery = getScreenArgs().searchQuery
    // The session supplies the session id and the source that is turned into a content source
    // name.
    val session = analytics.session

    // content_id and content_hash both carry contentParam.id. The event goes straight to the
    // tracker's logger, not an Analytics helper.
    analytics.client.logger.logEvent(
        "content_dots_tap",
        mapOf(
            "session_id" to session.sessionId,
            "content_type" to "animation",
            "content_source" to contentSourceName(session.contentSource),
            "content_id" to contentParam.id,
            "content_title" to contentParam.title,
            "content_hash" to contentParam.id,
            "content_category_id" to categoryParam?.id,
            "content_category_title" to categoryParam?.title,
            "content_search_query" to searchQuery,
            "content_labels" to Analytics.contentLabels(contentParam, categoryParam),
        ).toEventParams(),
    )
}
