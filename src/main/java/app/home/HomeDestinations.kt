package app.home

import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.home.analytics.HomeAnalytics
import app.navigation.Navigator
import app.navigation.destinations.CategoryDestination
import app.navigation.destinations.PlayerDestinationArgs
import app.player.PlayerScreen
import destinations.StartDestination
import preferences.AppPreferences

private fun argument(name: String, type: NavType<*>, default: Any?): NamedNavArgument = navArgument(name) {
    this.type = type
    nullable = default == null
    defaultValue = default
}

/**
 * The home screen (the host's start) and the destinations it leads to: the player, and until the
 * category screen comes, a stand-in at its route that shows its arguments.
 */
fun NavGraphBuilder.homeDestinations(navigator: Navigator) {
    composable(StartDestination.route) {
        val context = LocalContext.current.applicationContext
        HomeScreen(viewModel { HomeViewModel(AppPreferences(context), HomeAnalytics()) }, navigator)
    }
    composable(
        PlayerDestinationArgs.ROUTE,
        listOf(
            argument("id", NavType.IntType, 0), argument("slug", NavType.StringType, ""), argument("index", NavType.IntType, 0),
            argument("autoPlay", NavType.BoolType, true), argument("muted", NavType.BoolType, false), argument("title", NavType.StringType, null),
        ),
    ) { entry ->
        val args = entry.arguments!!
        PlayerScreen(args.getInt("id"), args.getInt("index"), args.getBoolean("autoPlay"), args.getBoolean("muted"))
    }
    composable(
        CategoryDestination.ROUTE,
        listOf(
            argument("id", NavType.IntType, 0), argument("title", NavType.StringType, ""),
            argument("alternate", NavType.BoolType, false), argument("slug", NavType.StringType, null),
        ),
    ) { entry ->
        val args = entry.arguments!!
        Text(
            "category ${args.getInt("id")} title=${args.getString("title")} alternate=${args.getBoolean("alternate")} slug=${args.getString("slug")}",
            Modifier.testTag("category"),
        )
    }
}
