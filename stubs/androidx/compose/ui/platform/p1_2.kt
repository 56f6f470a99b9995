// Alias layer (stand-in): the shrunk name of the inspector info compiled modifier code reads.
package androidx.compose.ui.platform

object p1_2 {
    val a_5 = NoInspectorInfo
}
