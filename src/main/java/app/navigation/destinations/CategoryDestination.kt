package app.navigation.destinations

import android.net.Uri
import app.browse.CategoryArgs
import revive.app.destinations.CategoryScreenDestination

/** The category screen's route: id, title, alternate display and slug. */
object CategoryDestination {
    const val ROUTE = CategoryScreenDestination.route

    fun route(args: CategoryArgs) =
        "category/${args.id}?title=${Uri.encode(args.title)}&alternateDisplay=${args.alternateDisplay}" + (args.slug?.let { "&slug=${Uri.encode(it)}" } ?: "")
}
