// Alias layer (stand-in): the shrunk name of the pager's page scope.
package tb

typealias g = androidx.compose.foundation.pager.PagerScope
