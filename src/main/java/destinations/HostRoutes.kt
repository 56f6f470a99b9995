package destinations

/** A route of the navigation host itself rather than one of the app's screens. */
sealed class HostRoute(val route: String)

/** The destination the host starts on. */
object StartDestination : HostRoute("start")

/** The host's own graph. */
object HostDestination : HostRoute("host")

/** Dialogs and sheets drawn over the screen below them. */
object OverlayDestination : HostRoute("overlay")
