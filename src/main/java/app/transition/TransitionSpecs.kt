/*
 * Supplies four transition specs for navigation back stack entries, each built from a 300 ms tween
 * and one of the fixed offset functions. Every method resolves a destination through destinationOf
 * and returns null when it is StartDestination, HostDestination or OverlayDestination.
 */
package app.transition

import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry
import destinations.HostDestination
import destinations.OverlayDestination
import destinations.StartDestination
import lk.b_2.a_2
import navigation.destinationOf
import o0.g0_2
import o0.o_2
import o0.x0_2
import o0.z0_2

/**
 * Slide transitions between destinations; none when the other destination
 * is one of the excluded ones.
 */
object TransitionSpecs : a_2 {
    /**
     * Resolves the destination from a() and, unless it is excluded, pairs the tween with
     * PositiveOffsetSlide (+1,000) through g0_2.f.
     */
    override fun o_2<NavBackStackEntry>.b(): z0_2? {
        return if (
            listOf(StartDestination, HostDestination, OverlayDestination).contains(
                destinationOf(a())
            ).not()
        ) {
            g0_2.f(
                tween(300),
                PositiveOffsetSlide
            )
        } else {
            null
        }
    }

    /**
     * Checks the destination from b() rather than a(), and uses g0_2.e with NegativeOffsetSlide
     * (-1,000).
     */
    override fun o_2<NavBackStackEntry>.c(): x0_2? {
        return if (
            listOf(StartDestination, HostDestination, OverlayDestination).contains(
                destinationOf(b())
            ).not()
        ) {
            g0_2.e(
                tween(300),
                NegativeOffsetSlide
            )
        } else {
            null
        }
    }

    /**
     * Same check on b() as c(), but with PositiveOffset (+1,000).
     */
    override fun o_2<NavBackStackEntry>.d(): x0_2? {
        return if (
            listOf(StartDestination, HostDestination, OverlayDestination).contains(
                destinationOf(b())
            ).not()
        ) {
            g0_2.e(
                tween(300),
                PositiveOffset
            )
        } else {
            null
        }
    }

    /**
     * Same check on a() as b(), but with NegativeOffset (-1,000).
     */
    override fun o_2<NavBackStackEntry>.e(): z0_2? {
        return if (
            listOf(StartDestination, HostDestination, OverlayDestination).contains(
                destinationOf(a())
            ).not()
        ) {
            g0_2.f(
                tween(300),
                NegativeOffset
            )
        } else {
            null
        }
    }
}
