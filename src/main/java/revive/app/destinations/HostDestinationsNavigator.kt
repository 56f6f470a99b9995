/*
 * Adapts a NavController to DestinationsNavigator for one back stack entry. The Direction
 * overloads pass their route to the String overloads, which run the lifecycle check once and then
 * call the controller. Back, pop and clear calls go straight to the controller.
 */
package revive.app.destinations

import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.Navigator
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.Route

/** The navigator handed to the host's screen at [entry]; with onlyIfResumed, a hidden one stays put. */
class HostDestinationsNavigator(
    private val navController: NavController,
    private val entry: NavBackStackEntry,
) : DestinationsNavigator {

    /**
     * With onlyIfResumed false every call passes. With true, a call passes only while the entry is
     * RESUMED, so a tap on a covered or transitioning screen is dropped silently instead of
     * stacking another destination.
     */
    private fun allowed(onlyIfResumed: Boolean) = !onlyIfResumed || entry.lifecycle.currentState == Lifecycle.State.RESUMED

    override fun navigate(direction: Direction, onlyIfResumed: Boolean, builder: NavOptionsBuilder.() -> Unit) =
        navigate(direction.route, onlyIfResumed, builder)

    override fun navigate(route: String, onlyIfResumed: Boolean, builder: NavOptionsBuilder.() -> Unit) {
        if (allowed(onlyIfResumed)) navController.navigate(route, builder)
    }

    override fun navigate(direction: Direction, onlyIfResumed: Boolean, navOptions: NavOptions?, navigatorExtras: Navigator.Extras?) =
        navigate(direction.route, onlyIfResumed, navOptions, navigatorExtras)

    override fun navigate(route: String, onlyIfResumed: Boolean, navOptions: NavOptions?, navigatorExtras: Navigator.Extras?) {
        if (allowed(onlyIfResumed)) navController.navigate(route, navOptions, navigatorExtras)
    }

    /**
     * These ignore the entry's lifecycle and act on whatever the controller's back stack holds.
     */
    override fun navigateUp() = navController.navigateUp()
    override fun popBackStack() = navController.popBackStack()
    override fun popBackStack(route: Route, inclusive: Boolean, saveState: Boolean) = popBackStack(route.route, inclusive, saveState)
    override fun popBackStack(route: String, inclusive: Boolean, saveState: Boolean) = navController.popBackStack(route, inclusive, saveState)
    override fun clearBackStack(route: Route) = clearBackStack(route.route)
    override fun clearBackStack(route: String) = navController.clearBackStack(route)
}
