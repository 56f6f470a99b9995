/*
 * Logs a share analytics event for the given item and target, then passes the target, the item and
 * the loaded motion to handleSaveResult.
 */
package animate.handlers

import tracking.Analytics
import app.display.DisplayState
import media.MediaItem
import args.EffectAnimateArguments
import params.CategoryParam
import params.ContentParam
import revive.app.feature.animate.presentation.AnimateViewModel
import sharing.ShareTarget

internal suspend fun AnimateViewModel.shareContentCoroutine(
    content: MediaItem,
    target: ShareTarget
) {
    // Index and the collage flag come from a Result state; a saved clip logs plain defaults.
    val state = uiState.value as? DisplayState.Result

    val category = collectionRepository.getCategory(getScreenArgs().categoryId())
    // The motion is loaded once and used for both the analytics event and handleSaveResult.
    val motion = loadMotion()

    // For example, a Result with personsCount 2 and an item with usedFacesCount 1 logs index 2 and
    // number 1, while a saved clip logs index 0.
    analytics.logShare(
        content = ContentParam(motion),
        category = category?.let { CategoryParam(it, false) },
        source = (getScreenArgs().arguments as? EffectAnimateArguments)?.effect?.analyticsName(),
        index = state?.personsCount ?: 0,
        number = content.usedFacesCount,
        to = target,
        searchQuery = getScreenArgs().searchQuery,
        entryPointFeature = Analytics.RefaceType.GENERAL,
        showBadge = state?.isCollage ?: false,
    )

    // This call comes after logShare, so the share is always logged before the result is handled.
    handleSaveResult(target, content, motion)
}
