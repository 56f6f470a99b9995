package revive.app.premium

/** What the user did with the remove-ads button. */
sealed class AdsAction {
    object Remove : AdsAction()
}
