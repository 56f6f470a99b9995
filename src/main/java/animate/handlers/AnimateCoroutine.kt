/*
 * Generates an animated clip for one request. It moves the display into a progress state, then
 * maps the request's indexed actors onto the loaded motion's actors. It then asks the media
 * repository to generate the clip, and either publishes a Result state or reports and shows an
 * error. An ad-wait job runs in the passed scope alongside generation, and the result is held back
 * until that job has finished. Order matters: progress state first, the empty-actor check before
 * any generation, and the ad wait before the outcome is shown.
 */
package animate.handlers

import actor.ActorOrder
import app.display.AnimateEffect
import app.display.DisplayState.DisplayProgress
import app.display.DisplayState.Result
import content.Animation.AnimateParams
import content.Content
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import maps.toReadOnlyMap
import request.AnimateRequest
import revive.app.feature.animate.presentation.AnimateViewModel
import revive.app.feature.core.data.model.error.ReviveError
import sharing.ShareAction
import effects.MotionEffect
import tracking.Analytics
import trackingmodel.CategoryMetadata
import trackingmodel.ContentMetadata

/**
 * Generates the animation: fetches motion, builds actor map, calls media repository,
 * handles success/failure results.
 */
suspend fun AnimateViewModel.animateCoroutine(
    scope: CoroutineScope,
    request: AnimateRequest,
    effect: MotionEffect?
) {
    // This one flag drives both the ad flag of the progress state and whether the launched job
    // waits for an action at all.
    val displayAds = shouldShowRating()
    setState { DisplayProgress(displayAd = displayAds) }

    // Waits for the ad signal while the animation is being generated.
    val adsDeferred = scope.launch {
        // When this suspends, the job completes only once the first action arrives on
        // actionChannel.
        if (displayAds)
            actionChannel.first()
    }

    // Only Indexed actors count as faces; the full actor list is what gets reported as the persons
    // count.
    val indexedActors = request.actors
        .filter { it.order is ActorOrder.Indexed }

    val motion = loadMotion()
    reportGeneration(request.actors.size, indexedActors.size, request.isCollage)

    val actorValues = buildMap {
        indexedActors.forEach {
            // An index with no matching motion actor falls back to the first one, e.g. index 3 on
            // a motion with two actors yields actor 0.
            val actor = runCatching {
                if (it.order is ActorOrder.Indexed)
                    motion.actors[it.order.index]
                else motion.actors.first()
            }.getOrDefault(motion.actors.first())

            // Keys are actor names, so two indexed actors sharing a name leave only the later one
            // in the map.
            put(it.name, actor.value)
        }
    }.toReadOnlyMap()

    // The map is empty when the request has no indexed actors; the ad job is cancelled so it stops
    // waiting on actionChannel, and generation is skipped.
    if (actorValues.isEmpty()) {
        val error = ReviveError.GeneralError(cause = IllegalArgumentException("Could not fetch motion actors"))
        adsDeferred.cancel()
        sendEffect { AnimateEffect.ShowError(error) }
        return
    }

    // Onboarding never shows ads; otherwise non-premium users get them, and the same flag goes
    // both to generation and to the resulting Content.
    val showAds = if (screenArgs.isOnboarding) false else !billingRepository.isPremium()
    // The measured time spans generation plus any ad wait, and feeds both the tracked generation
    // time and the error report.
    val startTime = System.currentTimeMillis()
    val result = mediaRepository.generate(AnimateParams(request.id, motion.info, effect, actorValues, showAds))

    // If the ad job has not finished yet, the result stays hidden until it does, followed by a 300
    // ms pause before the state changes.
    if (adsDeferred.isCompleted.not()) {
        adsDeferred.join()
        delay(300)
    }

    result
        .onSuccess { animatedClip ->
            recentlyViewedMotionRepository.add(motion)
            val collection = collectionRepository.getCategory(motion.categoryId)?.let { CategoryMetadata(it, isTrending = false) }
            val motionInfo = ContentMetadata(motion)

            analytics.trackAnimation(
                generationTime = System.currentTimeMillis() - startTime,
                contentType = "animation",
                motion = motionInfo,
                collection = collection,
                personsCount = request.actors.size,
                facesCount = indexedActors.size,
                ndsQuery = screenArgs.searchQuery,
                analyticsType = Analytics.RefaceType.GENERAL,
                source = effect?.id(),
                isCollage = request.isCollage
            )
            analytics.trackAnimationResult(
                personsCount = request.actors.size,
                facesCount = indexedActors.size,
                searchQuery = screenArgs.searchQuery,
                source = effect?.id(),
                analyticsType = Analytics.RefaceType.GENERAL,
                collection = collection,
                motion = motionInfo,
                isCollage = request.isCollage
            )
            // Bumps the persisted success counter by one through a read followed by a write under
            // the same key.
            simpleDataSource.putLong(simpleDataSource.getLong("successful_animate_count") + 1L, "successful_animate_count")

            // A fresh result starts with no share or save recorded, no exit popup and no pending
            // close event.
            setState {
                Result(
                    animatedContent = Content(animatedClip.file, request, indexedActors.size, showAds),
                    motion = motion,
                    isOnboarding = screenArgs.isOnboarding,
                    shareActions = ShareAction.DEFAULT,
                    isCollage = request.isCollage,
                    personsCount = request.actors.size,
                    didUserShareOrSaveResult = false,
                    displayExitPopup = false,
                    closeAnimateEvent = null,
                )
            }
        }
        .onFailure { cause ->
            val error = cause as? ReviveError ?: ReviveError.GeneralError()

            // Failures that are not ReviveError are reported as GeneralError but keep the original
            // cause's message.
            reportAnimationError(
                motion = motion,
                message = cause.message.orEmpty(),
                type = error,
                personsCount = request.actors.size,
                facesCount = indexedActors.size,
                isOnboarding = screenArgs.isOnboarding,
                startTime = startTime
            )
            sendEffect { AnimateEffect.ShowError(error) }
        }
}
