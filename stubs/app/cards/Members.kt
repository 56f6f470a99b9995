// Alias layer (stand-in): the shrunk members of Compose's Composer, Modifier, Typography and restart
// scope that this package's compiler-output files call. Kotlin cannot add members to those classes,
// so they are extensions here, beside their callers.
package app.cards

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.material.Typography
import androidx.compose.ui.Modifier

/** startRestartGroup */
internal fun Composer.h(key: Int): Composer = startRestartGroup(key)

/** endRestartGroup */
internal fun Composer.V(): ScopeUpdateScope? = endRestartGroup()

internal fun Composer.r(key: Int) = startReplaceableGroup(key)
internal fun Composer.H() = endReplaceableGroup()

/** Ends a node when isNode, else a replaceable group. */
internal fun Composer.S(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()

internal fun Composer.I(value: Any?): Boolean = changed(value)
internal fun Composer.d(value: Int): Boolean = changed(value)
internal fun Composer.i(): Boolean = skipping
internal fun Composer.z() = skipToGroupEnd()
internal fun <T> Composer.s(local: CompositionLocal<T>): T = consume(local)
internal fun Composer.t(): Any? = rememberedValue()
internal fun Composer.c0(): Any? = rememberedValue()
internal fun Composer.m(value: Any?) = updateRememberedValue(value)
internal fun Composer.G0(value: Any?) = updateRememberedValue(value)

internal fun Composer.j(): Applier<*> = applier
internal val Composer.a: Applier<*> get() = applier
internal fun Composer.f(): Boolean = inserting
internal val Composer.L: Boolean get() = inserting

/** startReusableNode */
internal fun Composer.x() = startReusableNode()

/** Reuse of the node being updated: false disables it (the only value compiled code writes). */
internal var Composer.x: Boolean
    get() = false
    set(value) = if (value) enableReusing() else disableReusing()

@Suppress("UNCHECKED_CAST")
internal fun Composer.D(factory: Function0<*>) = createNode(factory as () -> Any)
internal fun Composer.l() = useNode()
internal fun Composer.y() = disableReusing()

/** Composer.Companion's shrunk name: a is the empty slot value. */
internal val Composer.Companion.a_2 get() = EmptySlot

internal object EmptySlot {
    val a: Any = Composer.Empty
}

/** Modifier.Companion's shrunk name: c is the empty modifier. */
internal val Modifier.Companion.a_2 get() = EmptyModifier

internal object EmptyModifier {
    val c: Modifier = Modifier
}

/** then */
internal fun Modifier.y(other: Modifier): Modifier = then(other)

/** updateScope */
internal var ScopeUpdateScope.d: (Composer, Int) -> Unit
    get() = error("write only")
    set(block) = updateScope(block)

internal val Typography.c get() = h3
internal val Typography.e get() = h5
internal val Typography.g get() = subtitle1
internal val Typography.i get() = body1
internal val Typography.j get() = body2
