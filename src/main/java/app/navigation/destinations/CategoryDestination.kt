package app.navigation.destinations

import android.net.Uri
import app.browse.CategoryArgs

/** The category screen's route: id, title, alternate display and slug. */
object CategoryDestination {
    const val ROUTE = "category/{id}?title={title}&alternate={alternate}&slug={slug}"

    fun route(args: CategoryArgs) =
        "category/${args.id}?title=${Uri.encode(args.title)}&alternate=${args.alternateDisplay}" + (args.slug?.let { "&slug=${Uri.encode(it)}" } ?: "")
}
