package revive.app.ui.items

/**
 * A motion as the backend serves it: what a card shows, opens and shares.
 */
data class Item(val id: Long, val categoryId: Long, val kind: String, val title: String, val link: String)

/**
 * What a card asks of the screen that shows it.
 */
sealed class ItemAction {
    abstract val item: Item

    /** The card was tapped. */
    data class Open(override val item: Item) : ItemAction()

    /** The card came on screen. */
    data class Seen(override val item: Item) : ItemAction()

    /** The card's options button was tapped. */
    data class Options(override val item: Item) : ItemAction()
}
