// Alias layer (stand-in): the shrunk name of a FontWeight constant, as the action bar reads it.
package animate.handlers

import androidx.compose.ui.text.font.FontWeight

internal val FontWeight.Companion.i: FontWeight get() = SemiBold
