// Alias layer (stand-in): Compose's Composer (its shrunk members: stubs/app/cards/Members.kt).
package g1

typealias g = androidx.compose.runtime.Composer
