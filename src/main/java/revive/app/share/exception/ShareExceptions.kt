package revive.app.share.exception

/** The app to share to is not installed. */
class AppAbsentException(val appName: String, val packageName: String) : Exception("$appName is not installed")

/** The result could not be saved to the gallery. */
class SaveResultException(cause: Throwable) : Exception(cause)
