// Alias layer (stand-in): the shrunk Composer, Modifier, Typography and restart-scope members this package calls.
package app.cards

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal fun Composer.h(key: Int): Composer = startRestartGroup(key)
internal fun Composer.V(): ScopeUpdateScope? = endRestartGroup()
internal fun Composer.r(key: Int) = startReplaceableGroup(key)

/** Ends a node when isNode, else a replaceable group. */
internal fun Composer.S(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()
internal fun Composer.I(value: Any?) = changed(value)
internal fun Composer.d(value: Int) = changed(value)
internal fun Composer.i() = skipping
internal fun Composer.z() = skipToGroupEnd()
internal fun <T> Composer.s(local: CompositionLocal<T>): T = consume(local)
internal fun Composer.c0() = rememberedValue()
internal fun Composer.G0(value: Any?) = updateRememberedValue(value)
internal fun Composer.j() = applier
internal val Composer.a get() = applier
internal fun Composer.f() = inserting
internal val Composer.L get() = inserting
internal fun Composer.x() = startReusableNode()

/** false disables reuse of the node being updated. */
internal var Composer.x: Boolean
    get() = false
    set(value) = if (value) enableReusing() else disableReusing()

@Suppress("UNCHECKED_CAST")
internal fun Composer.D(factory: Function0<*>) = createNode(factory as () -> Any)
internal fun Composer.l() = useNode()
internal fun Composer.y() = disableReusing()

/** The companions' shrunk names. */
internal val Composer.Companion.a_2 get() = Empties
internal val Modifier.Companion.a_2 get() = Empties

internal object Empties {
    val a = Composer.Empty
    val c: Modifier = Modifier
}

internal fun Modifier.y(other: Modifier) = then(other)
internal fun BoxScope.d(modifier: Modifier, alignment: Alignment) = with(this) { modifier.align(alignment) }

/** updateScope */
internal var ScopeUpdateScope.d: (Composer, Int) -> Unit
    get() = error("write only")
    set(block) = updateScope(block)

internal val Typography.c get() = h3
internal val Typography.e get() = h5
internal val Typography.i get() = body1
internal val Typography.j get() = body2
