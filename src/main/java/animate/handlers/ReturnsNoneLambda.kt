/*
 * A stateless singleton that returns the HideLoading effect on every call.
 */
package animate.handlers

import app.display.AnimateEffect

internal object ReturnsNoneLambda : () -> Any {
    override fun invoke(): Any = AnimateEffect.HideLoading
}
