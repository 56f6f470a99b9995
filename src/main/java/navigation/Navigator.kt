package navigation

import androidx.navigation.NavController

/**
 * Moves the navigation host between routes for the screens and handlers that don't hold the
 * controller themselves.
 */
class Navigator(private val navController: NavController) {

    fun navigate(route: String) = navController.navigate(route)

    /** Opens [route] in place of [popUpTo] and everything above it. */
    fun navigate(route: String, popUpTo: String) = navController.navigate(route) {
        popUpTo(popUpTo) { inclusive = true }
    }

    /** False when there is nothing to go back to. */
    fun navigateUp(): Boolean = navController.navigateUp()
}
