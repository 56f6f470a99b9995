/*
 * Draws a full-size promotional banner with a gradient backdrop, a right-aligned image, a title, a
 * live hours:minutes:seconds countdown and a button. HomeViewNotification holds the countdown
 * state. A coroutine lowers it once per second, each change recomposes the time text, and
 * onCountDownFinished runs once the count reaches zero. actionButton and NotifyButtonContent only
 * draw the button from the checked flag and pass clicks on to onSubscribeClicked.
 */
package app.cards

import android.net.Uri
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ColorTokens
import coil.compose.AsyncImage
import kotlinx.coroutines.delay
import java.util.concurrent.TimeUnit

@Composable
fun HomeViewNotification(
    modifier: Modifier = Modifier,
    title: String,
    actionTitle: String,
    backgroundUri: Uri,
    initialSeconds: Long,
    checked: Boolean,
    onSubscribeClicked: () -> Unit,
    onCountDownFinished: () -> Unit
) {
    // remember has no key, so the count starts from the first initialSeconds, and later values
    // passed in are ignored while this stays in composition.
    val timeLeft = remember { mutableStateOf(initialSeconds) }

    // Keyed on Unit, the effect starts once on entering composition and is cancelled on leaving
    // it, so the finish callback fires only if the whole countdown runs. With initialSeconds of
    // zero or less the loop is skipped and onCountDownFinished runs at once.
    LaunchedEffect(Unit) {
        while (timeLeft.value > 0) {
            delay(1000L)
            timeLeft.value -= 1
        }
        onCountDownFinished()
    }
    // The caller's modifier is chained after the fill and the gradient, so its sizing or padding
    // applies on top of them.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(
                Brush.verticalGradient(
                    listOf(ColorTokens.bannerGradientStart, ColorTokens.bannerGradientEnd)
                )
            )
            .then(modifier)
    ) {
        // The image covers the right 65% of the width at full height and is scaled to fill that
        // height.
        AsyncImage(
            model = backgroundUri,
            contentDescription = "Banner background image",
            modifier = Modifier
                .fillMaxWidth(0.65f)
                .fillMaxHeight()
                .align(Alignment.BottomEnd),
            contentScale = ContentScale.FillHeight
        )
        // Fades the bottom of the banner into the gradient end color
        Box(
            modifier = Modifier
                .height(112.dp)
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .background(
                    Brush.verticalGradient(
                        listOf(Color.Transparent, ColorTokens.bannerGradientEnd)
                    )
                )
        )
        Column(
            modifier = Modifier
                .padding(start = 16.dp)
        )
        {
            Text(
                text = title,
                color = Color.White,
                fontStyle = FontStyle.Normal,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.h4.copy(fontSize = 40.sp),
            )

            Spacer(modifier = Modifier.height(8.dp))

            // Hours are not wrapped. 3725 seconds gives 1, 2 and 5, shown as 01:02:05, while 90000
            // seconds shows as 25:00:00.
            val hours = TimeUnit.SECONDS.toHours(timeLeft.value)
            val minutes = TimeUnit.SECONDS.toMinutes(timeLeft.value) % 60
            val seconds = TimeUnit.SECONDS.toSeconds(timeLeft.value) % 60
            val timeFormatted =
                String.format("%02d:%02d:%02d", hours, minutes, seconds)
            Text(
                text = timeFormatted,
                color = Color.White,
                fontStyle = FontStyle.Normal,
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.h5,
            )

            Spacer(modifier = Modifier.height(16.dp))
            actionButton(
                modifier = Modifier.height(40.dp),
                title = actionTitle,
                checked = checked,
                onClick = onSubscribeClicked
            )
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun actionButton(modifier: Modifier = Modifier, title: String, checked: Boolean, onClick: () -> Unit) {
    // The fill stays accent in both states, and only the 1 dp border switches to accentChecked
    // when checked.
    Surface(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(20),
        color = ColorTokens.accent,
        border = BorderStroke(1.dp, if (checked) ColorTokens.accentChecked else ColorTokens.accent)
    ) {
        NotifyButtonContent(checked, title)
    }
}
