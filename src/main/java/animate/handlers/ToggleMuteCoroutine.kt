/*
 * Reports a mute toggle to analytics. It gathers the current video's content metadata, the
 * screen's search query and, when the repository finds the screen's category, that category's
 * metadata.
 */
package animate.handlers

import revive.app.feature.animate.presentation.AnimateViewModel
import trackingmodel.CategoryMetadata
import trackingmodel.ContentMetadata

internal class ToggleMuteCoroutine(
    private val viewModel: AnimateViewModel,
    private val muted: Boolean,
) {
    suspend fun run() {
        val category = viewModel.collectionRepository.getCategory(viewModel.getScreenArgs().categoryId())
        val motion = viewModel.currentVideo()
        val contentTracking = ContentMetadata(motion)
        // A missing category is passed on as null rather than stopping the report.
        val categoryTracking = category?.let { item -> CategoryMetadata(item, false) }
        viewModel.analytics.trackMuteToggled(
            viewModel.getScreenArgs().searchQuery,
            categoryTracking,
            contentTracking,
            muted,
        )
    }
}
