package ui

import content.Content
import sharing.ShareAction

/** What the user did on a clip's actions. */
sealed class AnimateViewAction {
    object Idle : AnimateViewAction()
    data class ItemClicked(val item: Content) : AnimateViewAction()
    data class ExportClicked(val item: Content, val target: ShareAction) : AnimateViewAction()
}
