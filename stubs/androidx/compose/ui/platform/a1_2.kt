// Alias layer (stand-in): the shrunk names of the composition locals a layout node reads.
package androidx.compose.ui.platform

object a1_2 {
    val e_4 = LocalDensity
    val k_3 = LocalLayoutDirection
    val o_3 = LocalViewConfiguration
}
