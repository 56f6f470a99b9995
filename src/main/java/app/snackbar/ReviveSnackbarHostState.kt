/*
 * Wraps a Material SnackbarHostState with two extra pieces of Compose state, the action colour and
 * the message size, which ReviveSnackbarHost reads when it draws the current snackbar.
 * showSnackbar stores both values before handing the message to the host and suspends until the
 * host returns a result. The short overload reuses whatever values the last call set.
 */
package app.snackbar

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The app's snackbars: a message with an optional action, in the given action colour and message size. */
class ReviveSnackbarHostState {

    internal val host = SnackbarHostState()
    internal var actionColor by mutableStateOf(Color.White)
    internal var fontSize by mutableStateOf(14.sp)

    suspend fun showSnackbar(
        message: AnnotatedString,
        icon: Painter?,
        actionLabel: String?,
        duration: SnackbarDuration,
        actionColor: Color,
        fontSize: TextUnit,
    ): SnackbarResult {
        // The styling is shared rather than stored per message, so a call made while another
        // snackbar is visible restyles the visible one too.
        this.actionColor = actionColor
        this.fontSize = fontSize
        // Only message.text reaches the host, so any span styling in the AnnotatedString is not
        // shown.
        return host.showSnackbar(message.text, actionLabel, duration)
    }

    /**
     * This overload passes the current actionColor and fontSize back in, so the last styling is
     * kept; before any styled call these are white and 14 sp.
     */
    suspend fun showSnackbar(message: String): SnackbarResult =
        showSnackbar(AnnotatedString(message), null, null, SnackbarDuration.Short, actionColor, fontSize)
}

@Composable
fun ReviveSnackbarHost(state: ReviveSnackbarHostState, modifier: Modifier = Modifier) {
    // The action button is built only when the snackbar has a label. Clicking it calls
    // performAction, so the pending showSnackbar returns ActionPerformed.
    SnackbarHost(state.host, modifier) { data ->
        Snackbar(
            modifier = Modifier.padding(12.dp),
            action = data.actionLabel?.let { label ->
                { TextButton(onClick = data::performAction) { Text(label, color = state.actionColor) } }
            },
        ) { Text(data.message, fontSize = state.fontSize) }
    }
}
