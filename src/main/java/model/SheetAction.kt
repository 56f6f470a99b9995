package model

import content.Content
import sharing.ShareAction

/** What the user did on the result's share sheet. */
sealed class SheetAction {
    object Dismiss : SheetAction()
    data class Select(val content: Content) : SheetAction()
    data class Share(val content: Content, val shareAction: ShareAction) : SheetAction()
}
