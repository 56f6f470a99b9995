/*
 * Lays out the inner row of the notify button: an icon that reflects the checked flag, followed by
 * the label, both centered vertically.
 */
package app.cards

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Alignment
import revive.app.R

@Composable
fun NotifyButtonContent(checked: Boolean, label: String) {
    Row {
        // Checked shows ic_checked_16 and unchecked shows ic_notify. The icon carries the row's
        // only vertical padding, 8 dp top and bottom, because the text's bottom padding is zero.
        Icon(
            painter = painterResource(
                id = if (checked) R.drawable.ic_checked_16 else R.drawable.ic_notify
            ),
            contentDescription = "Notify button icon",
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(start = 12.dp, top = 8.dp, bottom = 8.dp)
        )

        Text(
            modifier = Modifier
                .padding(start = 4.dp, end = 16.dp, bottom = 0.dp)
                .align(Alignment.CenterVertically),
            text = label,
            color = Color.White,
            style = MaterialTheme.typography.button,
        )
    }
}
