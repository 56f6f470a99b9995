/*
 * Shows a short snackbar with a Settings action. If the user taps that action, it opens the system
 * app-details screen for this app. The call suspends until the snackbar finishes, so it must run
 * inside a coroutine.
 */
package app.feedback

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarResult
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.sp
import app.snackbar.ReviveSnackbarHostState
import app.theme.ColorTokens
import revive.app.R

/**
 * Displays a Snackbar, giving the option for the user to open settings.
 */
suspend fun displaySettingsSnackbar(
    hostState: ReviveSnackbarHostState,
    context: Context,
    message: AnnotatedString,
) {
    // showSnackbar suspends until the snackbar is dismissed or its action is tapped. The action
    // label comes from the action_settings string.
    val result = hostState.showSnackbar(
        message,
        null,
        context.getString(R.string.action_settings),
        SnackbarDuration.Short,
        ColorTokens.snackbarAction,
        12.sp,
    )

    // Only a tap on the action opens settings. A dismissal or timeout does nothing.
    if (result == SnackbarResult.ActionPerformed) {
        context.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed when the context is not an
                // Activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // The package: Uri selects this app's own details page in system settings.
                data = Uri.fromParts("package", context.packageName, null)
            },
        )
    }
}
