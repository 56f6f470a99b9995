package app.display

import content.Content
import motion.MotionItem.Motion
import navigation.Destination
import revive.app.feature.core.data.model.error.ReviveError

/** What the animate screen is told to do once: navigate, close, or show a message. */
sealed class AnimateEffect {
	object NavigateBack : AnimateEffect()
	object OnboardingFinished : AnimateEffect()
	data class Navigate(val destination: Destination) : AnimateEffect()
	data class OpenSimilarContent(val id: String) : AnimateEffect()
	data class ShowError(val error: ReviveError) : AnimateEffect()
	object Close : AnimateEffect()
	object Finish : AnimateEffect()
	data class TryAnotherPhoto(val motion: Motion) : AnimateEffect()
	data class AppAbsent(val appName: String, val packageName: String) : AnimateEffect()
	object SavedToGallery : AnimateEffect()
	object ShareCompleted : AnimateEffect()
	object SaveError : AnimateEffect()
	object ShareError : AnimateEffect()
	object ResetState : AnimateEffect()
	object ShowActions : AnimateEffect()
	object ShowLoading : AnimateEffect()
	object HideLoading : AnimateEffect()
	object RestoreState : AnimateEffect()
}

/** Leaving the screen: the target the exit popup parks. Dismiss closes what is open. */
sealed class CloseAnimateEvent : contract.AnimateIntent {
	object Home : CloseAnimateEvent()
	object Back : CloseAnimateEvent()
	object Dismiss : CloseAnimateEvent()
}
