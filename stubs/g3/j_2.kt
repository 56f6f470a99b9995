// Alias layer (stand-in): the shrunk name of Compose's LayoutDirection.
package g3

typealias j_2 = androidx.compose.ui.unit.LayoutDirection
