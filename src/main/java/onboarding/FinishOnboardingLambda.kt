package onboarding

import billing.BillingRepository
import destinations.StartDestination
import navigation.Navigator
import navigation.Routes
import paywall.PaywallArgs
import preferences.AppPreferences
import tracking.Analytics

/**
 * Skip: stores is_onboarding_finished first, then opens the subscription paywall for a user who is
 * not premium and the start for one who is (logged as finished), as the animate flow's finishOnboarding does.
 */
internal class FinishOnboardingLambda(
    private val preferences: AppPreferences,
    private val billingRepository: BillingRepository,
    private val navigator: Navigator,
    private val analytics: Analytics,
) : () -> Unit {
    override fun invoke() {
        val isProPurchased = billingRepository.isPremium()
        preferences.storage.putBoolean("is_onboarding_finished", true)
        if (isProPurchased) analytics.logOnboardingFinished(true, null)
        navigator.leaveOnboarding(isProPurchased)
    }
}

/** Leaves onboarding for the start, with the subscription paywall above it for a user who is not premium. */
internal fun Navigator.leaveOnboarding(isPremium: Boolean) {
    navigate(StartDestination.route, popUpTo = ONBOARDING_ROUTE)
    if (!isPremium) navigate(Routes.paywall(PaywallArgs.Source.ONBOARDING))
}
