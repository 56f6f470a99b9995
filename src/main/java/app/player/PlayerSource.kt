package app.player

/** Where the player's motions come from. */
sealed class PlayerSource {
    data class Category(val id: Int, val slug: String, val index: Int) : PlayerSource()
}
