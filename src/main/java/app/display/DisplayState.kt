/*
 * Sealed set of view states for a screen showing animated content: nothing yet, progress, a
 * finished result, or a saved clip.
 */
package app.display

import content.Content
import motion.MotionItem.Motion
import revive.app.R
import sharing.ShareAction
import state.ViewState

sealed class DisplayState : ViewState {

	object Empty : DisplayState()

	/**
	 * By default, progress can be closed and shows the animating-faces string unless the caller
	 * overrides it.
	 */
	data class DisplayProgress(
		val displayAd: Boolean,
		val canClose: Boolean = true,
		val text: Int = R.string.animate_animating_faces
	) : DisplayState()

	/**
	 * Result bundles the content with share actions and with flags for sharing, the exit popup,
	 * and collage person count.
	 */
	data class Result(
		val animatedContent: Content,
		val motion: Motion,
		val isOnboarding: Boolean,
		val shareActions: List<ShareAction>,
		val didUserShareOrSaveResult: Boolean,
		val displayExitPopup: Boolean,
		val closeAnimateEvent: CloseAnimateEvent?,
		val isCollage: Boolean,
		val personsCount: Int
	) : DisplayState()

	data class DisplaySavedClip(
		val content: Content,
		val motion: Motion,
		val shareActions: List<ShareAction>
	) : DisplayState()

}
