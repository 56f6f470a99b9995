/*
 * Builds a stateless pill-shaped remove-ads control. RemoveAdsButton supplies the localized label
 * and turns a tap on the row into AdsAction.Remove for the caller. The row shows the label, an 8dp
 * gap and a PRO badge.
 */
package revive.app.premium

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import revive.app.R
import app.theme.ColorTokens

@Composable
fun RemoveAdsButton(
    modifier: Modifier = Modifier,
    onActionPerformed: (AdsAction) -> Unit,
) {
    Column(
        modifier = modifier
    ) {
        // Each tap on the row sends AdsAction.Remove through the caller's callback.
        AdsRemovalRow(
            text = stringResource(R.string.text_remove_ads),
            onClick = { onActionPerformed.invoke(AdsAction.Remove)})
    }
}


@Composable
fun AdsRemovalRow(text: String, onClick: () -> Unit) {
    // Clip comes first so the fill and the click ripple follow the shape. The 100 percent corners
    // exceed half of the 40dp height and are capped there, which gives fully round ends.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(100))
            .background(ColorTokens.adsRemovalBackground)
            .clickable(onClick = onClick)
            .height(40.dp)
            .padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            fontSize = 14.sp,
            color = ColorTokens.primaryText
        )
        Spacer(modifier = Modifier.width(8.dp))
        ProBadge()
    }
}

/**
 * The background is set before the padding, so the 30 percent rounded fill also covers the 6dp and
 * 2dp padding around the label.
 */
@Composable
fun ProBadge() {
    Text(
        modifier = Modifier
            .background(ColorTokens.badgeBackground, RoundedCornerShape(30))
            .padding(horizontal = 6.dp, vertical = 2.dp),
        text = "PRO",
        fontSize = 12.sp,
        color = ColorTokens.primaryText
    )
}
