// Alias layer (stand-in): Compose's Modifier (its shrunk members: stubs/app/cards/Members.kt).
package r1

typealias h_2 = androidx.compose.ui.Modifier
