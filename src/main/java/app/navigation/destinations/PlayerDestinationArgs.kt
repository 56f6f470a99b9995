package app.navigation.destinations

import android.net.Uri
import app.player.PlayerSource

/** The player's route: the category and the index to start at, whether it plays at once and muted, and
 * the title to show when there is one. */
object PlayerDestinationArgs {
    const val ROUTE = "player/{id}?slug={slug}&index={index}&autoPlay={autoPlay}&muted={muted}&title={title}"

    fun route(source: PlayerSource, autoPlay: Boolean, muted: Boolean, title: String?) = when (source) {
        is PlayerSource.Category -> "player/${source.id}?slug=${Uri.encode(source.slug)}&index=${source.index}&autoPlay=$autoPlay&muted=$muted" + (title?.let { "&title=${Uri.encode(it)}" } ?: "")
    }
}
