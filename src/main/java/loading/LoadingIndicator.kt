package loading

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A spinning ring in the theme's primary colour.
 */
@Composable
fun LoadingIndicator(modifier: Modifier = Modifier) {
	CircularProgressIndicator(modifier = modifier, color = MaterialTheme.colors.primary)
}
