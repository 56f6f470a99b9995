// Alias layer (stand-in): the shrunk names of the layout node's constructor and property setters.
package m2

import t0.Layouts

object f_2 {
    object a_2 {
        val b_4 = Layouts.constructor()
        val e_4 = Layouts.setMeasurePolicy()
        val d_4 = Layouts.setDensity()
        val f = Layouts.setLayoutDirection()
        val g = Layouts.setViewConfiguration()
    }
}
