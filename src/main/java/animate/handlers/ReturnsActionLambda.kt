/*
 * A stateless singleton that returns the ShowActions effect on every call.
 */
package animate.handlers

import app.display.AnimateEffect

internal object ReturnsActionLambda : () -> Any {
    override fun invoke(): Any = AnimateEffect.ShowActions
}
