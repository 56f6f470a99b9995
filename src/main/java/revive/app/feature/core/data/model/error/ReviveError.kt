package revive.app.feature.core.data.model.error

/** A failure the app reports to the user. */
sealed class ReviveError(cause: Throwable?) : Exception(cause) {
    class GeneralError(cause: Throwable? = null) : ReviveError(cause)
}
