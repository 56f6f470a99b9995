/*
 * Hosts the app's single navigation graph and wires each destination to objects made once in
 * onCreate. The preferences and one BillingRepository are shared by the onboarding screen and the
 * paywall, and the onboarding flag picks the start route. During composition the controller, and a
 * Navigator wrapping it, are stored in the activity's fields. Category destinations get the raw
 * controller and build their own navigator for each entry; home, saved clips, onboarding and
 * animate share the one Navigator.
 */
package revive.app

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import app.home.homeDestinations
import app.subscription.PaywallScreen
import app.theme.ThemedSurface
import app.transition.TransitionSpecs
import billing.BillingRepository
import destinations.HostDestination
import destinations.StartDestination
import navigation.Navigator
import navigation.Routes
import onboarding.FinishOnboardingLambda
import onboarding.ONBOARDING_ROUTE
import onboarding.OnboardingScreen
import preferences.AppPreferences
import revive.app.destinations.categoryDestinations
import revive.app.destinations.savedClipsDestinations
import revive.app.feature.animate.presentation.AnimateDestination
import revive.app.feature.animate.presentation.AnimateViewModelFactory

/**
 * The app's one activity: the themed navigation host with the app's screens as destinations.
 */
class MainActivity : ComponentActivity() {

    /** The host's controller, for the tests that open a screen directly. */
    lateinit var navController: NavHostController

    /** The host's navigator, once the content is set. */
    lateinit var navigator: Navigator
        /**
         * Assigned only inside setContent, so reading it before the first composition throws
         * UninitializedPropertyAccessException.
         */
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val preferences = AppPreferences(this)
        val billingRepository = BillingRepository()
        // Until onboarding is finished the host starts on the onboarding screen.
        val isOnboardingFinished = preferences.storage.getBoolean("is_onboarding_finished", false)
        // The flag is read once, before setContent. A later write by Skip does not change this
        // activity's start route: leaving onboarding is done by navigating with the onboarding
        // route as popUpTo.
        setContent {
            ThemedSurface {
                // rememberNavController returns the same controller on every recomposition, so
                // reassigning the field keeps it current, and remember keyed on the controller
                // makes one Navigator per controller.
                navController = rememberNavController()
                navigator = remember(navController) { Navigator(navController) }
                // Each transition lambda asks TransitionSpecs for its animation and uses none when
                // that returns null.
                NavHost(
                    navController = navController,
                    startDestination = if (isOnboardingFinished) StartDestination.route else ONBOARDING_ROUTE,
                    route = HostDestination.route,
                    enterTransition = { with(TransitionSpecs) { enterTransition() } ?: EnterTransition.None },
                    exitTransition = { with(TransitionSpecs) { exitTransition() } ?: ExitTransition.None },
                    popEnterTransition = { with(TransitionSpecs) { popEnterTransition() } ?: EnterTransition.None },
                    popExitTransition = { with(TransitionSpecs) { popExitTransition() } ?: ExitTransition.None },
                ) {
                    homeDestinations(navigator, preferences)
                    categoryDestinations(navController)
                    savedClipsDestinations(navigator)
                    composable(ONBOARDING_ROUTE) {
                        OnboardingScreen(navigator, FinishOnboardingLambda(preferences, billingRepository, navigator, AnimateViewModelFactory.analytics))
                    }
                    composable(Routes.PAYWALL) { PaywallScreen(billingRepository) }
                    // Both animate arguments are optional: onboarding defaults to false and motion
                    // to null, and a missing bundle also reads as false, so a bare route opens the
                    // normal flow with no motion chosen.
                    composable(
                        Routes.ANIMATE,
                        arguments = listOf(
                            navArgument("onboarding") { type = NavType.BoolType; defaultValue = false },
                            navArgument("motion") { type = NavType.StringType; nullable = true; defaultValue = null },
                        ),
                    ) { AnimateDestination(navigator, it.arguments?.getBoolean("onboarding") ?: false, it.arguments?.getString("motion")) }
                }
            }
        }
    }
}
