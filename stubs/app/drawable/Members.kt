// Alias layer (stand-in): the shrunk Composer members this package calls.
package app.drawable

import androidx.compose.runtime.Composer

internal fun Composer.r(key: Int) = startReplaceableGroup(key)
internal fun Composer.H() = endReplaceableGroup()
