// Alias layer (stand-in): the shrunk name of material's Typography (its shrunk styles are members:
// stubs/app/cards/Members.kt).
package c1

typealias u6_2 = androidx.compose.material.Typography
