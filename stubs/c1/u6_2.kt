// Alias layer (stand-in): material's Typography (its shrunk styles: stubs/app/cards/Members.kt).
package c1

typealias u6_2 = androidx.compose.material.Typography
