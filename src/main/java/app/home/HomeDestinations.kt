/*
 * Registers the home and player screens in a navigation graph. The player route's query arguments
 * are declared through argument(), which derives nullability from the default value. The player
 * screen then reads those values back from the back stack entry's Bundle.
 */
package app.home

import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.home.analytics.HomeAnalytics
import app.navigation.Navigator
import app.navigation.destinations.PlayerDestinationArgs
import app.player.PlayerScreen
import destinations.StartDestination
import preferences.AppPreferences

private val int = NavType.IntType
private val text = NavType.StringType
private val flag = NavType.BoolType

private fun argument(name: String, type: NavType<*>, default: Any?): NamedNavArgument = navArgument(name) {
    this.type = type
    // An argument is nullable only when its default is null. Every default below is non-null, so
    // all five player arguments are non-null.
    nullable = default == null
    defaultValue = default
}

/** The home screen (start) and the player. */
fun NavGraphBuilder.homeDestinations(navigator: Navigator, preferences: AppPreferences) {
    composable(StartDestination.route) {
        // viewModel with an initializer creates the HomeViewModel once for the back stack entry
        // and returns that same instance on recomposition.
        HomeScreen(viewModel { HomeViewModel(preferences, HomeAnalytics()) }, navigator)
    }
    composable(
        PlayerDestinationArgs.ROUTE,
        listOf(argument("id", int, 0), argument("slug", text, ""), argument("index", int, 0), argument("autoPlay", flag, true), argument("muted", flag, false)),
    ) {
        // Query values missing from the route take their declared defaults, so a route without
        // index starts at 0 and one without autoPlay plays.
        val args = it.arguments!!
        PlayerScreen(args.getInt("id"), args.getInt("index"), args.getBoolean("autoPlay"), args.getBoolean("muted"))
    }
}
