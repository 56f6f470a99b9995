package app.navigation.destinations

import android.net.Uri
import app.browse.CategoryArgs

/** The category screen's route: id, title, alternate display, pro and slug. */
object CategoryDestination {
    fun route(args: CategoryArgs) =
        "category/${args.id}?title=${Uri.encode(args.title)}&alternateDisplay=${args.alternateDisplay}&pro=${args.pro}" + (args.slug?.let { "&slug=${Uri.encode(it)}" } ?: "")
}
