/*
 * Provides two prebuilt Compose lambdas for onboarding buttons. tryIt puts a baseline-aligned play
 * icon beside subtitle1 "try it" text in a row, and skip draws subtitle1 skip text in the skipText
 * colour. Each lambda checks the changed bitmask, skips the group when its inputs are unchanged,
 * and otherwise emits content through composed(composer).
 */
package onboarding

import alias.composed
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.ColorTokens
import revive.app.R

internal object OnboardingButtons {

    @JvmField
    var tryIt: ComposableLambda = composableLambdaInstance(-423193791, false) { rowScope: RowScope, composer: Composer, changed: Int ->
        // Skip when the row scope is unchanged and the composer allows skipping
        var dirty = changed
        if ((changed and 0xe) == 0) {
            // When the caller passes no stability bits, the composer is asked instead: 4 marks
            // rowScope as changed and 2 as unchanged. For example, changed 0 with the same scope
            // gives dirty 2, and 2 and 0x5b is 2, not 18, so the content is still emitted.
            dirty = changed or (if (composer.changed(rowScope)) 4 else 2)
        }
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composed(composer) {
                Icon(
                    painterResource(R.drawable.ic_onboarding_play_icon),
                    "Onboarding play icon",
                    with(rowScope) { Modifier.padding(horizontal = 8.dp).alignByBaseline() },
                )
            }
            val style = composed(composer) { MaterialTheme.typography }.subtitle1
            composed(composer) { Text(stringResource(R.string.onboarding_try_it), style = style) }
        }
    }

    @JvmField
    var skip: ComposableLambda = composableLambdaInstance(1595336084, false) { composer: Composer, changed: Int ->
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Typography is read before Text, so the style is resolved once and then passed in.
            val style = composed(composer) { MaterialTheme.typography }.subtitle1
            composed(composer) { Text(stringResource(R.string.action_skip), color = ColorTokens.skipText, style = style) }
        }
    }
}
