/*
 * A stateless singleton that returns the ResetState effect on every call.
 */
package animate.handlers

import app.display.AnimateEffect

internal object ResetStateLambda : () -> Any {
    override fun invoke(): Any = AnimateEffect.ResetState
}
