/*
 * Wraps a no-argument callback as a function object whose invocation runs that callback.
 */
package app.cards

class ActionInvoker(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() = callback()
}
