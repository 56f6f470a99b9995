/*
 * Opens the paywall route with the ANIMATE source when it gets PaywallAction.Open, and ignores
 * every other paywall action.
 */
package animate.handlers

import components.PaywallAction
import navigation.Navigator
import navigation.Routes
import paywall.PaywallArgs

internal class NavigateActionHandler(private val navigator: Navigator) : (PaywallAction) -> Unit {
    override fun invoke(action: PaywallAction) {
        when (action) {
            PaywallAction.Open -> {
                val route = Routes.paywall(PaywallArgs.Source.ANIMATE)
                navigator.navigate(route)
            }
            else -> Unit
        }
    }
}
