package app.home

import androidx.compose.material.Text
import androidx.compose.ui.platform.LocalContext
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

private val int = NavType.IntType
private val text = NavType.StringType
private val flag = NavType.BoolType

private fun argument(name: String, type: NavType<*>, default: Any?): NamedNavArgument = navArgument(name) {
    this.type = type
    nullable = default == null
    defaultValue = default
}

/** The home screen (start), the player, and a stand-in showing the category screen's arguments. */
fun NavGraphBuilder.homeDestinations(navigator: Navigator) {
    composable(StartDestination.route) {
        val context = LocalContext.current.applicationContext
        HomeScreen(viewModel { HomeViewModel(AppPreferences(context), HomeAnalytics()) }, navigator)
    }
    composable(
        PlayerDestinationArgs.ROUTE,
        listOf(argument("id", int, 0), argument("slug", text, ""), argument("index", int, 0), argument("autoPlay", flag, true), argument("muted", flag, false)),
    ) {
        val args = it.arguments!!
        PlayerScreen(args.getInt("id"), args.getInt("index"), args.getBoolean("autoPlay"), args.getBoolean("muted"))
    }
    composable(
        CategoryDestination.ROUTE,
        listOf(argument("id", int, 0), argument("title", text, ""), argument("alternate", flag, false), argument("slug", text, null)),
    ) {
        val args = it.arguments!!
        Text("category ${args.getInt("id")} title=${args.getString("title")} alternate=${args.getBoolean("alternate")} slug=${args.getString("slug")}")
    }
}
