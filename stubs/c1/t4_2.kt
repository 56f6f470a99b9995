// Alias layer (stand-in): the shrunk name of material's SnackbarResult.
package c1

typealias t4_2 = androidx.compose.material.SnackbarResult
