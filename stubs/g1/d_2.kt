// Alias layer (stand-in): Compose's Applier.
package g1

typealias d_2 = androidx.compose.runtime.Applier<*>
