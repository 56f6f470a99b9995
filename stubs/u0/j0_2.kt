// Alias layer (stand-in): the shrunk name of the lazy list's content scope.
package u0

typealias j0_2 = androidx.compose.foundation.lazy.LazyListScope
