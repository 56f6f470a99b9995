package revive.app.ui.buttons

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.theme.ColorTokens
import revive.app.R

/**
 * The toolbar's back arrow.
 */
@Composable
fun BackButton(onClick: () -> Unit) {
    IconButton(onClick) {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.action_back), tint = ColorTokens.textPrimary)
    }
}
