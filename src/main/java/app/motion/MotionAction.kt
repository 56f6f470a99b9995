package app.motion

/** A motion card's action under the name the feed uses. */
typealias MotionAction = revive.app.ui.items.ItemAction
