/*
 * Builds the subscription pitch as a vertical Compose layout: a logo, a subtitle line and a list
 * of feature rows, each a check icon beside its text. showSubscription uses the caller's subtitle
 * and features when given and otherwise falls back to string resources. Every row goes through
 * showFeatureRow, so custom and default rows share one style.
 */
package app.subscription

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measured
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.theme.ColorTokens

import revive.app.R

@Composable
fun showSubscription(subtitle: String?, features: List<String>?) {
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth(),
    ) {
        Image(
            painter = painterResource(R.drawable.ic_revive_logo_pro),
            contentDescription = "Revive Pro logo",
            modifier = Modifier.alignBy(Measured::measuredHeight),
        )
        // Spacers fix the vertical gaps: 6dp under the logo and 16dp before the feature rows.
        Spacer(Modifier.height(6.dp))
        Text(
            text = subtitle ?: stringResource(R.string.subscription_subtitle),
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = ColorTokens.textPrimary,
                fontSize = 17.sp,
                fontWeight = FontWeight.Normal,
            ),
        )
        Spacer(Modifier.height(16.dp))
        // forEach returns Unit, so the elvis branch runs only when features is null; an empty list
        // renders no rows at all rather than the defaults.
        features?.forEach {
            showFeatureRow(it)
        } ?: showFeatures()
    }

}

@Composable
fun showFeatures() {
    showFeatureRow(stringResource(R.string.subscription_animations))
    showFeatureRow(stringResource(R.string.subscription_no_watermark))
    showFeatureRow(stringResource(R.string.subscription_no_ads))
}

@Composable
fun showFeatureRow(text: String) {
    // Each row is padded 8dp top and bottom, so adjacent rows sit 16dp apart, and the icon is
    // centred vertically against the text.
    Row(
        Modifier.padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(R.drawable.ic_check_circle),
            contentDescription = "",
            modifier = Modifier.size(24.dp)
        )
        Spacer(Modifier.width(10.dp))
        Text(
            text = text,
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = ColorTokens.textPrimary,
                fontSize = 17.sp,
                fontWeight = FontWeight.Medium
            )
        )
    }
}
