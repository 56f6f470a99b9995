package animate.handlers

import tracking.Analytics as AnimateAnalytics
import app.display.DisplayState
import media.MediaItem
import args.EffectAnimateArguments as TemplateSource
import params.CategoryParam
import params.ContentParam
import revive.app.feature.animate.presentation.AnimateViewModel
import sharing.ShareTarget

internal suspend fun AnimateViewModel.shareContentCoroutine(
    content: MediaItem,
    target: ShareTarget
) {
    // Outside a Result state nothing is logged or shared, because index and the collage flag come
    // from that state.
    val state = uiState.value as? DisplayState.Result ?: return

    val clip = collectionRepository.getCategory(getScreenArgs().categoryId())
    val motion = loadMotion()

    analytics.logShare(
        content = ContentParam(motion),
        category = clip?.let { CategoryParam(it, false) },
        source = (getScreenArgs().arguments as? TemplateSource)?.effect?.analyticsName(),
        index = state.personsCount,
        number = content.usedFacesCount,
        to = target,
        searchQuery = getScreenArgs().searchQuery,
        entryPointFeature = AnimateAnalytics.RefaceType.GENERAL,
        showBadge = state.isCollage,
    )

    // Sharing runs only after the share event is logged, and it uses the same loaded motion.
    handleSaveResult(target, content, motion)
}
