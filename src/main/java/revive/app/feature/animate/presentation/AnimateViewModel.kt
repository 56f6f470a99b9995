/*
 * Drives the animate screen as an MVI view model. onIntent receives each AnimateIntent and does
 * one of three things: it updates the shown state through setState, emits one-off AnimateAction
 * values through sendAction, or launches handler coroutines in viewModelScope that call back into
 * the internal members. Navigation requests pass through handleRequest. It can stop a request with
 * an exit popup while a result is neither shared nor saved, and handleExitPopupEvent later replays
 * the parked request. Screen arguments are read from SavedStateHandle on every call, while the
 * motion is looked up on first use and then kept for the analytics and save paths. Onboarding,
 * rating and premium decisions read AppPreferences, SimpleDataSource, AnimateLimitConfig and
 * BillingRepository.
 */
package revive.app.feature.animate.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import args.AnimateScreenArgs
import args.AnimateArguments
import args.EffectAnimateArguments
import billing.BillingRepository
import cache.Cache
import clips.SavedClipsRepository
import collection.CollectionRepository
import config.AnimateLimitConfig
import config.AnimateLimitConfigImpl
import content.Content
import app.display.AnimateEffect as AnimateAction
import contract.AnimateIntent
import app.display.DisplayState as AnimateViewState
import contract.ExitPopupEvent
import app.display.CloseAnimateEvent as NavigationEvent
import datasource.SimpleDataSource
import effects.MotionEffect
import events.toEventParams
import animate.handlers.animateCoroutine
import animate.handlers.AppAbsentErrorLambda
import handlers.CancelProgressAction
import animate.handlers.SetStateLambda as ClearResultStateLambda
import animate.handlers.deleteClipCoroutine
import animate.handlers.handleDoneEventCoroutine
import handlers.HandleRequestCoroutine
import handlers.LoadAnimateDataCoroutine
import animate.handlers.logDotsTapCoroutine
import animate.handlers.NoOpEffect
import handlers.SaveErrorAction
import handlers.SavedToGalleryAction
import animate.handlers.CurrentStateProvider
import handlers.ShareCompletedAction
import animate.handlers.shareContentCoroutine
import handlers.ShareErrorAction
import animate.handlers.TryAnotherPhotoCoroutine
import animate.handlers.ToggleMuteCoroutine
import animate.handlers.ReturnsActionLambda
import animate.handlers.ReturnsLoadingLambda
import animate.handlers.ReturnsNoneLambda
import animate.handlers.ReturnsStateLambda
import animate.handlers.ResetStateLambda
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import logging.Logger
import media.MediaRepository
import mediaimpl.MediaRepositoryImpl
import motion.MotionItem
import mvi.MviViewModel
import navigation.Destination
import preferences.AppPreferences
import processing.ProcessingResult
import recent.RecentlyViewedMotionRepository
import revive.app.feature.core.data.model.error.ReviveError
import revive.app.share.exception.AppAbsentException
import revive.app.share.exception.SaveResultException
import saver.ClipSaver
import savedclip.SavedClip
import sharing.SaveToGallery
import sharing.ShareAction
import sharing.ShareToApp
import sources.contentSourceName
import tracking.Analytics
import trackingmodel.CategoryMetadata
import trackingmodel.ContentMetadata

/**
 * The media repository and the limit config arrive as their implementation types and are stored
 * below under their interface types. The handler coroutines reach the internal repositories, cache
 * and analytics directly.
 */
class AnimateViewModel(
    private val savedStateHandle: SavedStateHandle,
    mediaRepository: MediaRepositoryImpl,
    internal val savedClipsRepository: SavedClipsRepository,
    private val clipSaver: ClipSaver,
    internal val simpleDataSource: SimpleDataSource,
    animateLimitConfig: AnimateLimitConfigImpl,
    internal val analytics: Analytics,
    private val sharedPreferences: AppPreferences,
    internal val billingRepository: BillingRepository,
    internal val collectionRepository: CollectionRepository,
    internal val recentlyViewedMotionRepository: RecentlyViewedMotionRepository,
    internal val processingResultsCache: Cache<String, ProcessingResult>,
) : MviViewModel<AnimateViewState, AnimateIntent, AnimateAction>(AnimateViewState.Empty) {
    internal val mediaRepository: MediaRepository = mediaRepository
    private val animateLimitConfig: AnimateLimitConfig = animateLimitConfig
    /**
     * Filled by getMotion on the first successful lookup and then returned as is; nothing in this
     * class clears it.
     */
    private var currentMotion: MotionItem.Motion? = null
    /**
     * Holds only the job of the latest Animate intent, so that Back during progress can cancel it.
     * A new Animate replaces the reference without cancelling the earlier job.
     */
    private var loadJob: Job? = null
    /**
     * Created with no replay and no buffer. Emit on Dismiss therefore suspends until the current
     * collectors take the value, and the value is dropped when nothing collects.
     */
    internal val actionChannel = MutableSharedFlow<Unit>()

    init {
        // Loading starts as soon as the view model is built, before any intent arrives.
        viewModelScope.launch(block = LoadAnimateDataCoroutine(this))
    }

    /**
     * Logs the back tap with the current motion and category, then either navigates back or ends
     * onboarding.
     */
    suspend fun handleBackFromResult(isHomeClick: Boolean) {
        val motion = getMotion()
        val category = collectionRepository.getCategory(motion.categoryId)
        analytics.logResultBack(
            getScreenArgs().searchQuery,
            Analytics.RefaceType.GENERAL,
            category?.let { CategoryMetadata(it, false) },
            ContentMetadata(motion),
            isHomeClick,
        )
        // When onboarding is finished, the rating predicate is set only if the rate dialog was
        // never shown, and NavigateBack follows. Otherwise the flow finishes onboarding instead of
        // going back.
        val isOnboardingFinished = sharedPreferences.storage.getBoolean("is_onboarding_finished", false)
        if (isOnboardingFinished) {
            if (!sharedPreferences.storage.getBoolean("rate_app_dialog_shown", false)) {
                sharedPreferences.storage.putBoolean("rate_app_dialog_predicate", true)
            }
            sendAction { AnimateAction.NavigateBack }
        } else {
            finishOnboarding()
        }
    }

    suspend fun finishOnboarding() {
        // Premium status is read before the flag is written. Premium users get OnboardingFinished,
        // with the event logged inside the action lambda; all others are sent to the subscription
        // destination with true.
        val isProPurchased = billingRepository.isPremium()
        sharedPreferences.storage.putBoolean("is_onboarding_finished", true)
        sendAction {
            if (isProPurchased) {
                analytics.logOnboardingFinished(true, null)
                AnimateAction.OnboardingFinished
            } else {
                AnimateAction.Navigate(Destination.Subscription(true))
            }
        }
    }

    suspend fun handleRequest(currentScreen: NavigationEvent, isResultScreen: Boolean) {
        val isOnboardingFinished = sharedPreferences.storage.getBoolean("is_onboarding_finished", false)
        val resultState = stateFlow.value as? AnimateViewState.Result
        // True only while a Result is shown that the user has neither shared nor saved; any other
        // state never blocks navigation here.
        val isContentRequest = resultState != null && !resultState.didUserShareOrSaveResult
        // Leaving an unsaved result toggles the exit popup and parks the target in
        // closeAnimateEvent instead of navigating. Passing isResultScreen = true skips this check,
        // which is how the popup's own follow-up gets through.
        if (!isResultScreen && isOnboardingFinished && isContentRequest) {
            val result = stateFlow.value as AnimateViewState.Result
            // Example: the first Back on an unsaved result shows the popup with closeAnimateEvent
            // = Back. A second request made before the user chooses hides the popup again, because
            // the flag is inverted on each call.
            setState { result.copy(displayExitPopup = !result.displayExitPopup, closeAnimateEvent = currentScreen) }
            return
        }

        when (currentScreen) {
            is NavigationEvent.Home -> {
                viewModelScope.launch(block = HandleRequestCoroutine(this))
            }
            is NavigationEvent.Back -> when (val state = stateFlow.value) {
                is AnimateViewState.DisplayProgress -> {
                    // Back during progress cancels the job of the last Animate intent. If no
                    // Animate ran, loadJob is null and the ?. call skips the cancel.
                    loadJob?.cancel(null)
                    sendAction(CancelProgressAction)
                }
                is AnimateViewState.Result -> handleBackFromResult(false)
                is AnimateViewState.DisplaySavedClip, AnimateViewState.Empty -> sendAction(NoOpEffect)
                else -> Unit
            }
            // Dismiss closes what is open, and the screen is restored to how it was.
            is NavigationEvent.Dismiss -> sendAction(ReturnsStateLambda)
            else -> Unit
        }
    }

    suspend fun handleExitPopupEvent(event: ExitPopupEvent) {
        // Only acts on a Result; in any other state the popup event is ignored.
        val currentState = stateFlow.value as? AnimateViewState.Result ?: return
        if (event is ExitPopupEvent.Dismiss) {
            // Dismiss hides the popup and clears the parked target, so the next request goes
            // through the popup check again.
            setState { currentState.copy(displayExitPopup = false, closeAnimateEvent = null) }
            return
        }

        val result = currentState.animatedContent
        if (event is ExitPopupEvent.Save) {
            val shareAction = SaveToGallery()
            // join makes the navigation below wait until this save coroutine has completed.
            viewModelScope.launch { shareContentCoroutine(result, shareAction) }.join()
        }

        // Throws IllegalArgumentException when no target was parked; handleRequest sets it
        // together with displayExitPopup. Passing true skips the popup check, so the parked
        // navigation goes ahead.
        val navigateTo = requireNotNull(currentState.closeAnimateEvent)
        handleRequest(navigateTo, true)
    }

    /**
     * Used by GetSimilarContent and BannerClicked. It does nothing unless a Result is shown, and
     * it opens similar content for the result's id.
     */
    suspend fun handleGetSimilarContent() {
        val state = stateFlow.value as? AnimateViewState.Result ?: return
        val result = state.animatedContent
        val category = collectionRepository.getCategory(getScreenArgs().categoryId())
        // The session's content source is set before the tap is logged and before the
        // similar-content action is sent.
        analytics.session.contentSource = 7
        val motion = getMotion()
        val contentMetadata = ContentMetadata(motion)
        val categoryMetadata = category?.let { CategoryMetadata(it, false) }
        val personsCount = state.personsCount
        val facesCount = result.usedFacesCount
        // subscreen is null unless the arguments are EffectAnimateArguments with an effect.
        val subscreen = (getScreenArgs().arguments as? EffectAnimateArguments)?.effect?.analyticsName()
        analytics.logSimilarContentTap(
            personsCount,
            facesCount,
            getScreenArgs().searchQuery,
            subscreen,
            Analytics.RefaceType.GENERAL,
            categoryMetadata,
            contentMetadata,
            state.isOnboarding,
        )
        sendAction { AnimateAction.OpenSimilarContent(result.result.id) }
    }

    /**
     * Does nothing unless a Result is shown. It logs the effect tap first, whether or not the user
     * is premium.
     */
    suspend fun handleZombify() {
        val state = stateFlow.value as? AnimateViewState.Result ?: return
        val category = collectionRepository.getCategory(getScreenArgs().categoryId())
        val content = state.animatedContent
        val motion = getMotion()
        val contentMetadata = ContentMetadata(motion)
        val categoryMetadata = category?.let { CategoryMetadata(it, false) }
        // faces_found counts the faces listed on the result, while faces_used is the count this
        // animation applied.
        val facesFound = content.result.faces.size
        val facesUsed = content.usedFacesCount
        val screenSource = getScreenArgs().searchQuery
        val isCollage = state.animatedContent.result.isCollage
        val logger = analytics.client.logger
        val session = analytics.session
        // This event goes straight to the client logger with explicit parameters instead of an
        // Analytics helper method.
        logger.logEvent(
            "content_effect_tap",
            toEventParams(
                mapOf(
                    "session_id" to session.sessionId,
                    "content_type" to "animation",
                    "content_source" to contentSourceName(session.contentSource),
                    "user_content_source" to session.userContentSource?.value,
                    "effect_type" to "zombify",
                    "faces_found" to facesFound,
                    "faces_used" to facesUsed,
                    "content_id" to contentMetadata.id,
                    "content_title" to contentMetadata.title,
                    "content_hash" to contentMetadata.hash,
                    "content_category_id" to categoryMetadata?.id,
                    "content_category_title" to categoryMetadata?.title,
                    "content_search_query" to screenSource,
                    "content_labels" to Analytics.contentLabels(contentMetadata, categoryMetadata),
                    "reface_type" to "general",
                    "collage_state" to Analytics.collageState(isCollage),
                )
            )
        )

        // Premium users re-animate the same result with the HALLOWEEN effect through a new Animate
        // intent; all others are sent to the paywall.
        val isPremium = billingRepository.isPremium()
        if (isPremium) {
            sendIntent(AnimateIntent.Animate(MotionEffect.HALLOWEEN, state.animatedContent.result))
        } else {
            sendAction { AnimateAction.Navigate(Destination.Paywall) }
        }
    }

    /**
     * Saves or shares the content file through ClipSaver for the given motion, then turns the
     * outcome into user-facing actions.
     */
    suspend fun handleSaveResult(shareAction: ShareAction, content: Content, motion: MotionItem.Motion) {
        // runCatching catches every failure of the share call, so this method does not throw for
        // share errors; success and failure are handled separately below.
        val result = runCatching {
            clipSaver.share(shareAction, content.file, motion)
        }
        if (result.isSuccess) {
            // A gallery save also stores the clip before SavedToGalleryAction is sent, and a share
            // to an app only sends ShareCompletedAction. Any other ShareAction sends nothing. In
            // every success case, the current Result, if there is one, is passed to
            // ClearResultStateLambda.
            when (shareAction) {
                is SaveToGallery -> {
                    saveClip(content)
                    sendAction(SavedToGalleryAction)
                }
                is ShareToApp -> sendAction(ShareCompletedAction)
                else -> Unit
            }
            val resultState = stateFlow.value as? AnimateViewState.Result
            resultState?.let { setState(ClearResultStateLambda(it)) }
        }

        // Each failure maps to one action: a missing target app, a save error or a generic share
        // error. Every failure is also logged.
        result.exceptionOrNull()?.let { error ->
            when (error) {
                is AppAbsentException -> sendAction(AppAbsentErrorLambda(error))
                is SaveResultException -> sendAction(SaveErrorAction)
                else -> sendAction(ShareErrorAction)
            }
            analytics.logShareError(error)
        }
    }

    suspend fun getMotion(): MotionItem.Motion {
        // Lookup order is the remembered motion, then the repository cache for this motion and
        // category, then a fetch. A fetched motion is cached in the repository and remembered
        // here.
        currentMotion?.let { return it }
        val motionId = getScreenArgs().arguments.motionId()
        val cached = collectionRepository.getCachedMotion(motionId, getScreenArgs().categoryId()).getOrNull()
        if (cached != null) {
            currentMotion = cached
            return cached
        }
        // A failed fetch is logged and rethrown, so callers such as the analytics methods fail
        // with it. Nothing is remembered, so the next call tries again.
        val motion = collectionRepository.fetchMotion(null, motionId).getOrElse { error ->
            Logger.error(error, "can't fetch motion with id: $motionId")
            throw error
        }
        collectionRepository.cacheMotion(motion)
        currentMotion = motion
        return motion
    }

    /**
     * Premium users never get the prompt; for others the stored successful animate count is
     * checked against the configured threshold and interval.
     */
    suspend fun shouldShowRating(): Boolean {
        if (billingRepository.isPremium()) return false
        val animateCount = simpleDataSource.getLong("successful_animate_count")
        val showThreshold = animateLimitConfig.firstShowThreshold()
        // A value of -1 for either setting turns the prompt off. Example: with threshold 3 and
        // interval 5, the result is true at counts 3, 8 and 13, and false at 4 or at any count
        // below 3.
        if (showThreshold == -1L) return false
        if (animateCount < showThreshold) return false
        val showInterval = animateLimitConfig.showInterval()
        if (showInterval == -1L) return false
        return (animateCount - showThreshold) % showInterval == 0L
    }

    /**
     * Logs a generation start with the current motion and category; getMotion may have to fetch
     * the motion first.
     */
    suspend fun reportGeneration(
        personsCount: Int,
        facesCount: Int,
        isOnboarding: Boolean
    ) {
        val category = collectionRepository.getCategory(getScreenArgs().categoryId())
        val motion = getMotion()
        analytics.logGenerationStart(
            ContentMetadata(motion),
            category?.let { CategoryMetadata(it, false) },
            personsCount,
            facesCount,
            getScreenArgs().searchQuery,
            Analytics.RefaceType.GENERAL,
            isOnboarding,
        )
    }

    suspend fun reportAnimationError(
        motion: MotionItem.Motion,
        message: String,
        type: ReviveError,
        personsCount: Int,
        facesCount: Int,
        isOnboarding: Boolean,
        startTime: Long
    ) {
        val category = collectionRepository.getCategory(getScreenArgs().categoryId())
        val contentMetadata = ContentMetadata(motion)
        val categoryMetadata = category?.let { CategoryMetadata(it, false) }
        // The duration is milliseconds since startTime; for example, a start of 10000 and a
        // current time of 13500 log 3500.
        analytics.logGenerationError(
            System.currentTimeMillis() - startTime,
            "animation",
            contentMetadata,
            categoryMetadata,
            personsCount,
            facesCount,
            getScreenArgs().searchQuery,
            Analytics.RefaceType.GENERAL,
            message,
            isOnboarding,
            type,
        )
        // This failure event uses getMotion() rather than the motion parameter, and it leaves out
        // the duration and the onboarding flag.
        analytics.logGenerationFailure(
            ContentMetadata(getMotion()),
            category?.let { CategoryMetadata(it, false) },
            personsCount,
            facesCount,
            message,
            type,
            getScreenArgs().searchQuery,
            Analytics.RefaceType.GENERAL,
        )
    }

    /** The screen arguments, the motion and the preferences under the names the handlers read. */
    internal val screenArgs: AnimateScreenArgs get() = getScreenArgs()
    /**
     * Both names return the same remembered motion through getMotion.
     */
    internal suspend fun loadMotion() = getMotion()
    internal suspend fun currentVideo() = getMotion()
    internal val preferences: AppPreferences get() = sharedPreferences

    fun getScreenArgs(): AnimateScreenArgs {
        // Arguments are read from SavedStateHandle on every call. A missing 'arguments' entry, or
        // an isOnboarding that is missing or not a Boolean, throws RuntimeException; searchQuery
        // may be null.
        val args = savedStateHandle.get<AnimateArguments>("arguments")
            ?: throw RuntimeException("'arguments' argument is mandatory, but was not present!")
        val searchQuery = savedStateHandle.get<String>("searchQuery")
        val isOnboarding = savedStateHandle.get<Any>("isOnboarding") as? Boolean
            ?: throw RuntimeException("'isOnboarding' argument is not mandatory and not nullable but was not present!")
        return AnimateScreenArgs(args, searchQuery, isOnboarding)
    }

    public override suspend fun onIntent(intent: AnimateIntent) {
        // Animate, Share, Done, TryAnotherPhoto, DotsTap and ToggleChanged launch coroutines and
        // return at once. NavigationEvent, ExitPopupEvent, GetSimilarContent, BannerClicked and
        // Zombify run inline and suspend onIntent until they are done. Intents not listed are
        // ignored. In Share, ReturnsNoneLambda is sent only after shareContentCoroutine returns.
        when (intent) {
            is AnimateIntent.Animate -> loadJob = viewModelScope.launch(
                block = { animateCoroutine(this, intent.result, intent.effect) }
            )

            is AnimateIntent.ToggleSave -> {
                val content = intent.content
                // The new isSaved is always the inverse of the current one. The state below is
                // flipped at once and does not wait for the save or the delete.
                val shouldSave = !content.isSaved
                // If the state is neither Result nor DisplaySavedClip, the launched save or delete
                // still runs but the state stays as it is. Example: isSaved true gives shouldSave
                // false, so a delete runs and the state shows isSaved false.
                viewModelScope.launch { if (shouldSave) saveClip(content) else deleteClipCoroutine(content) }
                val result = stateFlow.value as? AnimateViewState.Result
                val newState = if (result != null) {
                    result.copy(animatedContent = content.copy(isSaved = shouldSave))
                } else {
                    val clip = stateFlow.value as? AnimateViewState.DisplaySavedClip ?: return
                    AnimateViewState.DisplaySavedClip(content.copy(isSaved = shouldSave), clip.motion, clip.shareActions)
                }
                setState(CurrentStateProvider(newState))
            }

            is AnimateIntent.Share -> viewModelScope.launch(
                // Loading shows while the result is shared or saved.
                block = {
                    sendAction(ReturnsLoadingLambda)
                    shareContentCoroutine(intent.content, intent.shareAction)
                    sendAction(ReturnsNoneLambda)
                }
            )

            is AnimateIntent.EffectPicked -> {
                // A pick re-animates only when it succeeded and a Result is shown. The string
                // "zombify" maps to HALLOWEEN, and any other value maps to UNSPECIFIED.
                if (intent.isSuccess) {
                    (stateFlow.value as? AnimateViewState.Result)?.let { result ->
                        val effect = if (intent.effect == "zombify") MotionEffect.HALLOWEEN else MotionEffect.UNSPECIFIED
                        sendIntent(AnimateIntent.Animate(effect, result.animatedContent.result))
                    }
                }
            }

            is AnimateIntent.Dismiss -> actionChannel.emit(Unit)
            is NavigationEvent -> handleRequest(intent, false)
            is AnimateIntent.Done -> viewModelScope.launch { handleDoneEventCoroutine() }
            is AnimateIntent.TryAnotherPhoto -> viewModelScope.launch(
                block = { TryAnotherPhotoCoroutine(this@AnimateViewModel).run() }
            )

            is AnimateIntent.DotsTap -> viewModelScope.launch { logDotsTapCoroutine() }
            is ExitPopupEvent -> handleExitPopupEvent(intent)
            AnimateIntent.GetSimilarContent -> handleGetSimilarContent()
            AnimateIntent.Zombify -> handleZombify()
            // The banner leads to similar content; the saved clip's sheet shows or resets its actions.
            AnimateIntent.BannerClicked -> handleGetSimilarContent()
            is AnimateIntent.ClipSelected, is AnimateIntent.HoldContent, is AnimateIntent.SelectContent -> sendAction(ReturnsActionLambda)
            AnimateIntent.ResetState -> sendAction(ResetStateLambda)
            is AnimateIntent.ToggleChanged -> viewModelScope.launch {
                // Runs in its own coroutine and passes the new muted flag to the handler.
                ToggleMuteCoroutine(this@AnimateViewModel, intent.muted).run()
            }
            else -> Unit
        }
    }

    /**
     * Records the file path, the result's width and height, the current motion and the current
     * time. If getMotion throws, nothing is saved.
     */
    suspend fun saveClip(content: Content) {
        val path = content.file.absolutePath
        val result = content.result
        val width = result.width
        val height = result.height
        val motion = getMotion()
        savedClipsRepository.save(SavedClip(null, path, width, height, motion, System.currentTimeMillis()))
    }
}
