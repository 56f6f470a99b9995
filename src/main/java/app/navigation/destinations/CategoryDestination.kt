package app.navigation.destinations

import android.net.Uri
import app.browse.CategoryArgs

/** The category screen's route: id, title, alternate display and slug. */
object CategoryDestination {
    fun route(args: CategoryArgs) =
        "category/${args.id}?title=${Uri.encode(args.title)}&alternateDisplay=${args.alternateDisplay}" + (args.slug?.let { "&slug=${Uri.encode(it)}" } ?: "")
}
