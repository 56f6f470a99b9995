package navigation

import paywall.PaywallArgs

/**
 * The navigation host's routes that more than one screen leads to.
 */
object Routes {

    /** The animate flow: a photo the user picks, then the animate screen, with the given motion or the first. */
    const val ANIMATE = "animate?onboarding={onboarding}&motion={motion}"

    fun animate(isOnboarding: Boolean, motion: String? = null) =
        "animate?onboarding=$isOnboarding" + (motion?.let { "&motion=$it" } ?: "")

    /** The subscription pitch, tagged with where it was opened from. */
    const val PAYWALL = "paywall?source={source}"

    fun paywall(source: PaywallArgs.Source) = "paywall?source=${source.name}"
}
