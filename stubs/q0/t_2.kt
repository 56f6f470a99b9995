// Alias layer (stand-in): the shrunk name of foundation's clickable (enabled, label and role left default).
package q0

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

object t_2 {
    fun d(modifier: Modifier, onClick: () -> Unit, defaults: Int): Modifier = modifier.clickable(onClick = onClick)
}
