package app.player

/** Where the player's motions come from. */
sealed class PlayerSource {
    /** A category's motions, starting at index. */
    data class Category(val id: Int, val slug: String, val index: Int) : PlayerSource()
}
