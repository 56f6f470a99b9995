// Alias layer (stand-in): the shrunk FontWeight and Typography members this package's files read.
package categories

import androidx.compose.material.Typography
import androidx.compose.ui.text.font.FontWeight

internal val FontWeight.Companion.l get() = SemiBold
internal val Typography.e get() = h5
internal val Typography.i get() = body1
