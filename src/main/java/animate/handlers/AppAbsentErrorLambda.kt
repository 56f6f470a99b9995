/*
 * Turns a captured error into an AppAbsent effect that carries the error's app name and package
 * name.
 */
package animate.handlers

import app.display.AnimateEffect
import revive.app.share.exception.AppAbsentException

internal class AppAbsentErrorLambda(
    private val error: Throwable,
) : () -> Any {

    override fun invoke(): Any {
        // This cast throws unless the error is an AppAbsentException.
        error as AppAbsentException

        return AnimateEffect.AppAbsent(
            error.appName,
            error.packageName,
        )
    }
}
