package navigation

import androidx.navigation.NavBackStackEntry
import destinations.HostDestination
import destinations.OverlayDestination
import destinations.StartDestination

/**
 * The host route an entry stands on, or the entry's own route for any other screen.
 */
fun destinationOf(entry: NavBackStackEntry): Any? =
    listOf(StartDestination, HostDestination, OverlayDestination).firstOrNull {
        it.route == entry.destination.route
    } ?: entry.destination.route
