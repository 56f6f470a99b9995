// Alias layer (stand-in): the shrunk names of the Composer's replace groups, as ImageSource calls them.
package app.drawable

import androidx.compose.runtime.Composer

internal fun Composer.r(key: Int) = startReplaceGroup(key)

internal fun Composer.H() = endReplaceGroup()
