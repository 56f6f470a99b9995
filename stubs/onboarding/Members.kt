// Alias layer (stand-in): the shrunk members of Compose's Composer, Modifier, Typography and RowScope that the
// onboarding buttons call. Kotlin cannot add members to those classes, so they are extensions here,
// beside their callers.
package onboarding

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.Modifier

internal fun Composer.I(value: Any?): Boolean = changed(value)
internal fun Composer.i(): Boolean = skipping
internal fun Composer.z() = skipToGroupEnd()
internal fun <T> Composer.s(local: CompositionLocal<T>): T = consume(local)

/** Modifier.Companion's shrunk name: c is the empty modifier. */
internal val Modifier.Companion.a_2 get() = EmptyModifier

internal object EmptyModifier {
    val c: Modifier = Modifier
}

internal val Typography.g get() = subtitle1

internal fun RowScope.b(modifier: Modifier): Modifier = with(this) { modifier.alignByBaseline() }
