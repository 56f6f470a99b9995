// Alias layer (stand-in): the shrunk name of material's SnackbarDuration.
package c1

typealias a4_2 = androidx.compose.material.SnackbarDuration
