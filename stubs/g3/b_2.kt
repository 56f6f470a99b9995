// Alias layer (stand-in): the shrunk name of Compose's Density.
package g3

typealias b_2 = androidx.compose.ui.unit.Density
