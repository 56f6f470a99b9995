/*
 * Shows a loading indicator centred in a box that fills all the space the caller's modifier
 * allows.
 */
package app.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import loading.LoadingIndicator

@Composable
fun ScreenPlaceholder(modifier: Modifier = Modifier) {
	Box(
		modifier = modifier.fillMaxSize()
	) {
		// The caller's modifier styles only the outer box.
		LoadingIndicator(Modifier.align(Alignment.Center))
	}
}
