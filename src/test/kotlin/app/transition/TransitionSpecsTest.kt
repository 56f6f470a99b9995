package app.transition

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Transition
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.test.core.app.ApplicationProvider
import lk.Transitions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TransitionSpecsTest {

    private val navController = NavHostController(ApplicationProvider.getApplicationContext()).apply {
        navigatorProvider.addNavigator(ComposeNavigator())
        graph = createGraph(startDestination = "start", route = "host") {
            composable("start") {}
            composable("overlay") {}
            composable("first") {}
            composable("second") {}
        }
    }

    private fun entry(route: String): NavBackStackEntry {
        navController.navigate(route)
        return navController.currentBackStackEntry!!
    }

    private fun segment(from: NavBackStackEntry, to: NavBackStackEntry) = object : Transition.Segment<NavBackStackEntry> {
        override val initialState = from
        override val targetState = to
    }

    @Test
    fun slidesBetweenOrdinaryDestinations() {
        val forward = segment(entry("first"), entry("second"))
        assertNotEquals(EnterTransition.None, Transitions.enter(TransitionSpecs, forward))
        assertNotEquals(ExitTransition.None, Transitions.exit(TransitionSpecs, forward))
        assertNotEquals(EnterTransition.None, Transitions.popEnter(TransitionSpecs, forward))
        assertNotEquals(ExitTransition.None, Transitions.popExit(TransitionSpecs, forward))
    }

    @Test
    fun noneWhenTheOtherDestinationIsExcluded() {
        val start = navController.currentBackStackEntry!!
        val host = navController.getBackStackEntry("host")
        val overlay = entry("overlay")
        val screen = entry("first")
        for (excluded in listOf(start, host, overlay)) {
            assertEquals(EnterTransition.None, Transitions.enter(TransitionSpecs, segment(excluded, screen)))
            assertEquals(ExitTransition.None, Transitions.exit(TransitionSpecs, segment(screen, excluded)))
            assertEquals(EnterTransition.None, Transitions.popEnter(TransitionSpecs, segment(excluded, screen)))
            assertEquals(ExitTransition.None, Transitions.popExit(TransitionSpecs, segment(screen, excluded)))
        }
    }
}
