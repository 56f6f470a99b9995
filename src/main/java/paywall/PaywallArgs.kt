package paywall

/**
 * What the paywall was opened from.
 */
data class PaywallArgs(val source: Source) {

    enum class Source { ANIMATE, CATEGORY, ONBOARDING }
}
