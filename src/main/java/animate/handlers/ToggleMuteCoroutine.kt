package animate.handlers

import revive.app.feature.animate.presentation.AnimateViewModel

import tracking.CategoryTrackingData
import tracking.ContentTrackingData

internal class ToggleMuteCoroutine(
    private val viewModel: AnimateViewModel,
    private val newState: Boolean,
) {
    suspend fun run() {
        val savedItem = viewModel.collectionRepository.getCategory(viewModel.getScreenArgs().categoryId())
        val analytics = viewModel.analytics
        val activeVideo = viewModel.currentVideo()
        val contentTracking = ContentTrackingData(activeVideo)
        // With no saved category for this item, category tracking is null but the mute event is
        // still tracked.
        val categoryTracking = savedItem?.let { item -> CategoryTrackingData(item, false) }
        analytics.trackMuteToggled(
            viewModel.getScreenArgs().searchQuery,
            categoryTracking,
            contentTracking,
            newState,
        )
    }
}
