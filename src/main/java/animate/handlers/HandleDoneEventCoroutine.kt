/*
 * Handles the done action. It first logs a done analytics event with the content, category, search
 * query and effect source, then either finishes onboarding or emits the Finish effect.
 */
package animate.handlers

import tracking.Analytics
import app.display.AnimateEffect
import app.display.DisplayState
import args.EffectAnimateArguments
import params.CategoryParam
import params.ContentParam
import revive.app.feature.animate.presentation.AnimateViewModel

internal suspend fun AnimateViewModel.handleDoneEventCoroutine() {
    // The category lookup may return null, and then the event is logged without a category.
    val category = collectionRepository.getCategory(getScreenArgs().categoryId())
    val motion = loadMotion()
    // showBadge is the collage flag of a Result state; every other state logs false.
    val showBadge = uiState.value.let { state ->
        when (state) {
            is DisplayState.Result -> state.isCollage
            else -> false
        }
    }

    analytics.logDone(
        content = ContentParam(motion),
        category = category?.let { CategoryParam(it, false) },
        searchQuery = getScreenArgs().searchQuery,
        source = (getScreenArgs().arguments as? EffectAnimateArguments)?.effect?.analyticsName(),
        entryPointFeature = Analytics.RefaceType.GENERAL,
        showBadge = showBadge,
    )

    // Until onboarding is marked finished, finishOnboarding runs in place of the Finish effect,
    // and the rate-app flag is left unchanged.
    if (!preferences.storage.getBoolean("is_onboarding_finished", false)) {
        finishOnboarding()
        return
    }

    // The rate-app predicate is set only while the dialog has not been shown, and nothing here
    // clears it.
    if (!preferences.storage.getBoolean("rate_app_dialog_shown", false)) {
        preferences.storage.putBoolean("rate_app_dialog_predicate", true)
    }

    sendEffect { AnimateEffect.Finish }
}
