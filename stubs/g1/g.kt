// Alias layer (stand-in): the shrunk name of Compose's Composer and the members the files call.
package g1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.InternalComposeApi

typealias g = Composer

/** Whether [value] changed since the last composition. */
fun g.I(value: Any?): Boolean = changed(value)

/** Whether this composition may skip the current group. */
fun g.i(): Boolean = skipping

fun g.z() = skipToGroupEnd()

@OptIn(InternalComposeApi::class)
fun <T> g.s(local: CompositionLocal<T>): T = consume(local)
