/*
 * Lists the messages the animate screen and its helpers send to the view model's onIntent. Each
 * one names a user action or a step of the flow, along with the content or request it concerns.
 * The exit popup's answers are their own sealed interface that extends AnimateIntent, so they go
 * through the same onIntent.
 */
package contract

import app.display.DisplayState
import content.Content
import effects.MotionEffect
import request.AnimateRequest
import sharing.ShareAction

/** What the animate screen asks of its view model. */
interface AnimateIntent {
    /**
     * Starts making an animation from a processed photo request with the chosen effect.
     */
    data class Animate(val effect: MotionEffect, val result: AnimateRequest) : AnimateIntent
    data class ToggleSave(val content: Content) : AnimateIntent
    data class Share(val content: Content, val shareAction: ShareAction) : AnimateIntent
    data class EffectPicked(val isSuccess: Boolean, val effect: String) : AnimateIntent
    /** The ad shown during progress was dismissed. */
    object Dismiss : AnimateIntent
    /**
     * Objects carry no data, so they can be compared by identity in a when.
     */
    object Done : AnimateIntent
    data class TryAnotherPhoto(val content: Content) : AnimateIntent
    object DotsTap : AnimateIntent
    object GetSimilarContent : AnimateIntent
    object Zombify : AnimateIntent
    data class ToggleChanged(val muted: Boolean) : AnimateIntent
    object BannerClicked : AnimateIntent
    data class ItemClicked(val item: Content) : AnimateIntent
    data class SelectContent(val content: Content) : AnimateIntent
    data class ClipSelected(val content: Content) : AnimateIntent
    data class HoldContent(val content: Content) : AnimateIntent
    /**
     * Closes the share sheet; unlike Dismiss, which concerns the ad.
     */
    object DismissSheet : AnimateIntent
    object ResetState : AnimateIntent
}

/** The exit popup's answers. */
sealed interface ExitPopupEvent : AnimateIntent {
    object Save : ExitPopupEvent
    /**
     * A different object from AnimateIntent.Dismiss, so a when has to say which one it means.
     */
    object Dismiss : ExitPopupEvent
}

/**
 * The screen's state goes by this name in the contract.
 */
typealias AnimateState = DisplayState
