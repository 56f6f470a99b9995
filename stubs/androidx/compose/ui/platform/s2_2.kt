// Alias layer (stand-in): the shrunk name of Compose's ViewConfiguration.
package androidx.compose.ui.platform

typealias s2_2 = ViewConfiguration
