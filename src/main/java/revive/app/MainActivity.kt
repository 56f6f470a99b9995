package revive.app

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.remember
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import app.compose.ScreenPlaceholder
import app.theme.ThemedSurface
import app.transition.TransitionSpecs
import destinations.HostDestination
import destinations.StartDestination
import lk.Transitions
import navigation.Navigator
import navigation.Routes
import revive.app.feature.animate.presentation.AnimateDestination

/**
 * The app's one activity: the themed navigation host with the app's screens as destinations.
 */
class MainActivity : ComponentActivity() {

    /** The host's navigator, once the content is set. */
    lateinit var navigator: Navigator
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ThemedSurface {
                val navController = rememberNavController()
                navigator = remember(navController) { Navigator(navController) }
                NavHost(
                    navController = navController,
                    startDestination = StartDestination.route,
                    route = HostDestination.route,
                    enterTransition = { Transitions.enter(TransitionSpecs, this) },
                    exitTransition = { Transitions.exit(TransitionSpecs, this) },
                    popEnterTransition = { Transitions.popEnter(TransitionSpecs, this) },
                    popExitTransition = { Transitions.popExit(TransitionSpecs, this) },
                ) {
                    composable(StartDestination.route) { ScreenPlaceholder() }
                    composable(
                        Routes.ANIMATE,
                        arguments = listOf(navArgument("onboarding") { type = NavType.BoolType; defaultValue = false }),
                    ) { AnimateDestination(navigator, it.arguments?.getBoolean("onboarding") ?: false) }
                }
            }
        }
    }
}
