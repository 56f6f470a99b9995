// Alias layer (stand-in): the animated destination style under its shrunk names.
package lk

import androidx.navigation.NavBackStackEntry
import o0.o_2
import o0.x0_2
import o0.z0_2

object b_2 {
    /** Enter (b), exit (c), pop-exit (d) and pop-enter (e) transitions of a destination; null for none. */
    interface a_2 {
        fun o_2<NavBackStackEntry>.b(): z0_2?
        fun o_2<NavBackStackEntry>.c(): x0_2?
        fun o_2<NavBackStackEntry>.d(): x0_2?
        fun o_2<NavBackStackEntry>.e(): z0_2?
    }
}
