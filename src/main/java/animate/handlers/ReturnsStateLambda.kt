/*
 * A stateless singleton that returns the RestoreState effect on every call.
 */
package animate.handlers

import app.display.AnimateEffect

internal object ReturnsStateLambda : () -> Any {
    override fun invoke(): Any = AnimateEffect.RestoreState
}
