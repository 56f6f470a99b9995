package revive.app

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.home.homeDestinations
import app.theme.ThemedSurface
import app.transition.TransitionSpecs
import destinations.HostDestination
import destinations.StartDestination
import lk.Transitions
import navigation.Navigator

/**
 * The app's one activity: the themed navigation host with the app's screens as destinations.
 */
class MainActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ThemedSurface {
                val navController = rememberNavController()
                NavHost(
                    navController = navController,
                    startDestination = StartDestination.route,
                    route = HostDestination.route,
                    enterTransition = { Transitions.enter(TransitionSpecs, this) },
                    exitTransition = { Transitions.exit(TransitionSpecs, this) },
                    popEnterTransition = { Transitions.popEnter(TransitionSpecs, this) },
                    popExitTransition = { Transitions.popExit(TransitionSpecs, this) },
                ) {
                    homeDestinations(Navigator(navController))
                }
            }
        }
    }
}
