/*
 * Checks the navigation transition functions in TransitionSpecs against real back stack entries. A
 * NavHostController is built by hand with a four-destination graph. Each call to entry pushes a
 * destination, and segment pairs two entries as a transition segment. Between ordinary
 * destinations, all four transitions exist. When the other side is the start destination, the
 * graph itself or overlay, each transition is null.
 */
package app.transition

import androidx.compose.animation.core.Transition
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TransitionSpecsTest {

    /**
     * ComposeNavigator has to be registered before the graph is set, because composable
     * destinations need it.
     */
    private val navController = NavHostController(ApplicationProvider.getApplicationContext()).apply {
        navigatorProvider.addNavigator(ComposeNavigator())
        graph = createGraph(startDestination = "start", route = "host") {
            composable("start") {}
            composable("overlay") {}
            composable("first") {}
            composable("second") {}
        }
    }

    /**
     * Every call pushes a new entry on top, even for a route already on the stack.
     */
    private fun entry(route: String): NavBackStackEntry {
        navController.navigate(route)
        return navController.currentBackStackEntry!!
    }

    private fun segment(from: NavBackStackEntry, to: NavBackStackEntry) = object : Transition.Segment<NavBackStackEntry> {
        override val initialState = from
        override val targetState = to
    }

    @Test
    fun slidesBetweenOrdinaryDestinations() = with(TransitionSpecs) {
        val forward = segment(entry("first"), entry("second"))
        assertNotNull(forward.enterTransition())
        assertNotNull(forward.exitTransition())
        assertNotNull(forward.popEnterTransition())
        assertNotNull(forward.popExitTransition())
    }

    @Test
    fun noneWhenTheOtherDestinationIsExcluded() = with(TransitionSpecs) {
        // This is read before any navigation, so it is the entry for start.
        val start = navController.currentBackStackEntry!!
        val host = navController.getBackStackEntry("host")
        val overlay = entry("overlay")
        val screen = entry("first")
        // Each excluded entry is tried on both sides of the segment, for enter and pop-enter as
        // well as exit and pop-exit.
        for (excluded in listOf(start, host, overlay)) {
            assertNull(segment(excluded, screen).enterTransition())
            assertNull(segment(screen, excluded).exitTransition())
            assertNull(segment(excluded, screen).popEnterTransition())
            assertNull(segment(screen, excluded).popExitTransition())
        }
    }
}
