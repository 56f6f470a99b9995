/*
 * Draws the pill-shaped "Done" action for the animate screen's action bar. It is a 40dp-high box
 * whose click is handled by a DoneClickAction built from the view model, with a centred, semibold
 * label read from string resources.
 */
package animate.handlers

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import revive.app.R
import revive.app.feature.animate.presentation.AnimateViewModel

import theme.AppColors

/** Rounded "Done" button shown in the action bar. */
@Composable
internal fun RowScope.ActionBarContent(viewModel: AnimateViewModel) {
    // Modifier order matters here. Clip comes first so the background and click ripple follow the
    // pill shape, since RoundedCornerShape(50) rounds by 50 percent. Clickable sits before
    // padding, so the 12dp side padding can be tapped too.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(50))
            .background(AppColors.buttonBackground)
            .clickable(onClick = DoneClickAction(viewModel))
            .padding(horizontal = 12.dp)
            .height(40.dp),
        contentAlignment = Alignment.Center,
    ) {
        // The label sets the button's width, so the button grows with the translated string plus
        // 24dp of padding.
        Text(
            text = stringResource(R.string.done),
            color = AppColors.buttonContent,
            fontSize = 15.sp,
            fontStyle = FontStyle.Normal,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
        )
    }
}
