package app.navigation.destinations

import android.net.Uri
import app.player.PlayerSource

/** The player's route: the category, its start index, autoplay and muted (title is not part of it). */
object PlayerDestinationArgs {
    const val ROUTE = "player/{id}?slug={slug}&index={index}&autoPlay={autoPlay}&muted={muted}"

    fun route(source: PlayerSource, autoPlay: Boolean, muted: Boolean, title: String?) = when (source) {
        is PlayerSource.Category -> "player/${source.id}?slug=${Uri.encode(source.slug)}&index=${source.index}&autoPlay=$autoPlay&muted=$muted"
    }
}
