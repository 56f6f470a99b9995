package navigation

/** Where the animate screen sends the user to buy: the subscription (in onboarding) or the paywall. */
sealed class Destination {
    data class Subscription(val isOnboarding: Boolean) : Destination()
    object Paywall : Destination()
}
