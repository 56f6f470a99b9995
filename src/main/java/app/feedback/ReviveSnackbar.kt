package app.feedback

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.snackbar.ReviveSnackbarHostState
import app.theme.ColorTokens
import c1.a4_2
import c1.t4_2
import c5.p_2
import revive.app.R
import s2.b_2

/**
 * Displays a Snackbar, giving the option for the user to open settings.
 */
suspend fun displaySettingsSnackbar(
    hostState: ReviveSnackbarHostState,
    context: Context,
    message: b_2,
) {
    val result = hostState.showSnackbar(
        message,
        null,
        context.getString(R.string.action_settings),
        a4_2.Short,
        ColorTokens.snackbarAction,
        p_2.I(12),
    )

    // Only an action tap opens settings; every other result does nothing.
    if (result == t4_2.ActionPerformed) {
        context.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                // Required because the given context may not be an Activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // A "package:" Uri carrying this app's package name opens this app's own details
                // page.
                data = Uri.fromParts("package", context.packageName, null)
            },
        )
    }
}
