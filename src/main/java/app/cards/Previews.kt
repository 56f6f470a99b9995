/*
 * Holds two composable content lambdas for the cards screen. One renders CardsScreen with all
 * three leading arguments null. The other draws the try-again label as subtitle1 text with 8 dp
 * padding. Both read the caller's change flags and skip their content when those flags allow it
 * and the composer is skipping.
 */
package app.cards

import alias.composed
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import revive.app.R

object Previews {
    object PreviewContent : (Composer, Int) -> Unit {
        override fun invoke(composer: Composer, i: Int) {
            // With i = 2, 2 and 0xb is 2, so content is skipped when composer.skipping is true; i = 0
            // gives 0, so it renders.
            if ((i and 0xb) != 2 || !composer.skipping) {
                // All three nullable arguments are passed as null, together with the flag values 0
                // and 7.
                CardsScreen(null, null, null, composer, 0, 7)
            } else {
                composer.skipToGroupEnd()
            }
        }
    }

    object RetryButtonContent : (
        RowScope,
        Composer,
        Int,
    ) -> Unit {
        override fun invoke(
            scope: RowScope,
            composer: Composer,
            i: Int,
        ) {
            // For i = 16, 16 and 0x51 is 16, so the skip path is taken when composer.skipping is true.
            if ((i and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The 8 dp padding surrounds the label on every side.
                val modifier = Modifier.padding(8.dp)
                // The subtitle1 style is read from the current MaterialTheme typography, so it
                // follows whatever theme encloses the row.
                val style = composed(composer) { MaterialTheme.typography }.subtitle1
                // The label text is loaded from the action_try_again string resource.
                composed(composer) { Text(stringResource(R.string.action_try_again), modifier, style = style) }
            }
        }
    }

    /**
     * Wraps RetryButtonContent as a composable lambda under a fixed key, so callers can pass it as
     * row content.
     */
    var retryButtonLambda = composableLambdaInstance(1900506965, false, RetryButtonContent)

    /**
     * Building this instance runs once, when the Previews object is first initialized.
     */
    init {
        composableLambdaInstance(-167219134, false, PreviewContent)
    }
}
