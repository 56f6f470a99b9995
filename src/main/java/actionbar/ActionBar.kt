/*
 * Lays out a full-width bar that puts the navigation icon at the start and the caller's actions
 * together at the end, with both centred vertically.
 */
package actionbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A screen's top bar: the navigation icon at the start, the actions at the end. */
@Composable
fun ActionBar(
    navigationIcon: @Composable () -> Unit,
    actions: @Composable RowScope.() -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        navigationIcon()
        // The actions get their own inner Row so that SpaceBetween treats them as one group pushed
        // to the end. Without it, each action would be spread across the bar as a separate child.
        Row(verticalAlignment = Alignment.CenterVertically, content = actions)
    }
}
