/*
 * Deletes a saved clip after logging a delete-tap analytics event. The category from the screen
 * arguments and the loaded motion are turned into tracking metadata for the event. The clip is
 * then removed by its file's absolute path, and the Close effect is emitted. Because logging comes
 * first, the event is recorded even if the delete call throws, while the effect is sent only after
 * a completed delete.
 */
package animate.handlers

import content.Content
import sources.contentSourceName
import maps.toReadOnlyMap
import revive.app.feature.animate.presentation.AnimateViewModel
import trackingmodel.CategoryMetadata
import trackingmodel.ContentMetadata

/**
 * Deletes the clip from saved clips repository and emits [DeleteClipEffect].
 */
suspend fun AnimateViewModel.deleteClipCoroutine(content: Content) {
    // The category can be null, in which case its id and title are logged as null.
    val collection = collectionRepository.getCategory(screenArgs.categoryId())
    val motion = loadMotion()

    val motionInfo = ContentMetadata(motion)
    val collectionInfo = collection?.let { CategoryMetadata(it, isTrending = false) }

    val searchQuery = screenArgs.searchQuery

    // content_hash carries the motion id, the same value as content_id.
    analytics.client.logger.logEvent(
        "profile_content_delete_tap",
        mapOf(
            "session_id" to analytics.session.sessionId,
            "content_type" to "animation",
            "content_source" to contentSourceName(analytics.session.contentSource),
            "content_id" to motionInfo.id,
            "content_title" to motionInfo.title,
            "content_hash" to motionInfo.id,
            "content_category_id" to collectionInfo?.id,
            "content_category_title" to collectionInfo?.title,
            "content_search_query" to searchQuery,
            "content_labels" to tracking.Analytics.contentLabels(motionInfo, collectionInfo)
        ).toReadOnlyMap()
    )

    savedClipsRepository
        .delete(content.file.absolutePath)

    sendEffect(DeleteClipEffect)
}
