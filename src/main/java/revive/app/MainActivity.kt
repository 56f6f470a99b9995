package revive.app

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.compose.ScreenPlaceholder
import app.theme.ThemedSurface
import app.transition.TransitionSpecs
import destinations.HostDestination
import destinations.StartDestination
import lk.Transitions
import navigation.Routes
import revive.app.destinations.categoryDestinations

/**
 * The app's one activity: the themed navigation host with the app's screens as destinations.
 */
class MainActivity : ComponentActivity() {

    /** The host's controller, for the tests that open a screen directly. */
    lateinit var navController: NavHostController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ThemedSurface {
                NavHost(
                    navController = rememberNavController().also { navController = it },
                    startDestination = StartDestination.route,
                    route = HostDestination.route,
                    enterTransition = { Transitions.enter(TransitionSpecs, this) },
                    exitTransition = { Transitions.exit(TransitionSpecs, this) },
                    popEnterTransition = { Transitions.popEnter(TransitionSpecs, this) },
                    popExitTransition = { Transitions.popExit(TransitionSpecs, this) },
                ) {
                    composable(StartDestination.route) { ScreenPlaceholder() }
                    categoryDestinations(navController)
                    // Until the animate and onboarding screens land
                    composable(Routes.ANIMATE) { ScreenPlaceholder() }
                    composable(Routes.PAYWALL) { ScreenPlaceholder() }
                }
            }
        }
    }
}
