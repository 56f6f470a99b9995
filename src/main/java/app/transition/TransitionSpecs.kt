/*
 * Supplies four transition specs for navigation back stack entries, each built from a 300 ms tween
 * and one of the fixed offset functions. Every method resolves a destination through destinationOf
 * and returns null when it is StartDestination, HostDestination or OverlayDestination.
 */
package app.transition

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.navigation.NavBackStackEntry
import destinations.HostDestination
import destinations.OverlayDestination
import destinations.StartDestination
import navigation.destinationOf

/**
 * Slide transitions between destinations; none when the other destination
 * is one of the excluded ones.
 */
object TransitionSpecs {
    /**
     * Resolves the destination from initialState and, unless it is excluded, pairs the tween with
     * PositiveOffsetSlide (+1,000) through slideInHorizontally.
     */
    fun Transition.Segment<NavBackStackEntry>.enterTransition(): EnterTransition? {
        return if (
            listOf(StartDestination, HostDestination, OverlayDestination).contains(
                destinationOf(initialState)
            ).not()
        ) {
            slideInHorizontally(
                tween(300),
                PositiveOffsetSlide
            )
        } else {
            null
        }
    }

    /**
     * Checks the destination from targetState rather than initialState, and uses
     * slideOutHorizontally with NegativeOffsetSlide (-1,000).
     */
    fun Transition.Segment<NavBackStackEntry>.exitTransition(): ExitTransition? {
        return if (
            listOf(StartDestination, HostDestination, OverlayDestination).contains(
                destinationOf(targetState)
            ).not()
        ) {
            slideOutHorizontally(
                tween(300),
                NegativeOffsetSlide
            )
        } else {
            null
        }
    }

    /**
     * Same check on targetState as exitTransition, but with PositiveOffset (+1,000).
     */
    fun Transition.Segment<NavBackStackEntry>.popExitTransition(): ExitTransition? {
        return if (
            listOf(StartDestination, HostDestination, OverlayDestination).contains(
                destinationOf(targetState)
            ).not()
        ) {
            slideOutHorizontally(
                tween(300),
                PositiveOffset
            )
        } else {
            null
        }
    }

    /**
     * Same check on initialState as enterTransition, but with NegativeOffset (-1,000).
     */
    fun Transition.Segment<NavBackStackEntry>.popEnterTransition(): EnterTransition? {
        return if (
            listOf(StartDestination, HostDestination, OverlayDestination).contains(
                destinationOf(initialState)
            ).not()
        ) {
            slideInHorizontally(
                tween(300),
                NegativeOffset
            )
        } else {
            null
        }
    }
}
