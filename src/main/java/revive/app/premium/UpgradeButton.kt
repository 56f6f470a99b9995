/*
 * Draws a clickable upgrade row with a lock icon and a label. The caller supplies the modifier,
 * the click handler and, optionally, the label text.
 */
package revive.app.premium

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import revive.app.R
import app.theme.ColorTokens

@Composable
fun UpgradeButton(text: String?, modifier: Modifier, onClick: () -> Unit) {
    // The caller's modifier is applied first. Clip then comes before background and clickable, so
    // the fill and the ripple share the 20 percent rounded corners.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(20))
            .background(ColorTokens.upgradeBackground)
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon has no end padding, so the 4dp start padding on the text sets the gap between
        // them.
        Icon(
            painter = painterResource(id = R.drawable.ic_lock_24),
            contentDescription = "Lock icon",
            modifier = Modifier.padding(start = 12.dp, top = 8.dp, bottom = 8.dp)
        )
        // weight(1f) gives the label all the width left after the icon.
        Text(
            // Falls back to the default label when no text is given
            text = text ?: stringResource(R.string.upgrade),
            modifier = Modifier.padding(start = 4.dp, end = 16.dp).weight(1f),
            color = Color.LightGray,
            style = MaterialTheme.typography.button
        )
    }
}
