/*
 * Logs a tap on the saved clips' try-another-photo button, then emits a TryAnotherPhoto effect
 * carrying the current video. The event parameters come from the analytics session, the current
 * content, the optional category and the screen's search query.
 */
package animate.handlers

import app.display.AnimateEffect

import tracking.Analytics

import events.toEventParams

import revive.app.feature.animate.presentation.AnimateViewModel

import sources.contentSourceName
import trackingmodel.CategoryMetadata
import trackingmodel.ContentMetadata

internal class TryAnotherPhotoCoroutine(
    private val viewModel: AnimateViewModel,
) {
    suspend fun run() {
        val category = viewModel.collectionRepository.getCategory(viewModel.getScreenArgs().categoryId())
        val motion = viewModel.currentVideo()
        val analytics = viewModel.analytics
        val animationContent = ContentMetadata(motion)
        val categoryTracking = category?.let { item -> CategoryMetadata(item, false) }
        val searchQuery = viewModel.getScreenArgs().searchQuery
        val session = analytics.session
        // content_hash repeats the content id, and both category fields are null when no category
        // is found. The map goes through toEventParams before it is logged.
        analytics.client.logger.logEvent(
            "profile_saved_clips_another_photo_tap",
            toEventParams(
                mapOf(
                    "session_id" to session.sessionId,
                    "content_type" to "animation",
                    "content_source" to contentSourceName(session.contentSource),
                    "content_id" to animationContent.id,
                    "content_title" to animationContent.title,
                    "content_hash" to animationContent.id,
                    "content_category_id" to categoryTracking?.id,
                    "content_category_title" to categoryTracking?.title,
                    "content_search_query" to searchQuery,
                    "content_labels" to Analytics.contentLabels(animationContent, categoryTracking),
                ),
            ),
        )
        // The effect is sent only after the event is logged, so a failure in the lookups or the
        // logging above stops it.
        viewModel.sendEvent { AnimateEffect.TryAnotherPhoto(motion) }
    }
}
