// Alias layer (stand-in): the shrunk name of Compose's Applier, which layout nodes are built under.
package g1

typealias d_2 = androidx.compose.runtime.Applier<*>
