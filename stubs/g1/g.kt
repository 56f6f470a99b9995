// Alias layer (stand-in): the shrunk name of Compose's Composer. Its shrunk members, which Kotlin can
// only add as extensions, sit beside the files that call them (stubs/app/cards/Members.kt).
package g1

typealias g = androidx.compose.runtime.Composer
