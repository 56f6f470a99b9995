/*
 * A stateless singleton that returns the ShowLoading effect on every call.
 */
package animate.handlers

import app.display.AnimateEffect

internal object ReturnsLoadingLambda : () -> Any {
    override fun invoke(): Any = AnimateEffect.ShowLoading
}
