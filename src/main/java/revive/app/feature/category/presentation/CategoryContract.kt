package revive.app.feature.category.presentation

import revive.app.ui.items.Item
import revive.app.ui.items.ItemAction

/** The category screen's state: its motions, or whether they load or failed. */
data class UiState(
    val items: List<Item> = emptyList(),
    val loading: Boolean = true,
    val error: Throwable? = null,
    val showUpgrade: Boolean = false,
)

/** The category's display options; an enabled one shows the pro label by its title. */
class CategoryOptions(val enabled: Boolean)

sealed class UiEvent {
    class UpgradeClicked : UiEvent()
    data object Refresh : UiEvent()
    data class OpenItem(val action: ItemAction.Open) : UiEvent()
    data class ItemSeen(val action: ItemAction.Seen) : UiEvent()
    data class ItemOptions(val action: ItemAction.Options) : UiEvent()
}

sealed class UiEffect {
    /** Opens the item's details. */
    data class Navigate(val categoryId: Long, val label: String, val item: Item) : UiEffect()

    /** Shares [text]. */
    data class Share(val text: String) : UiEffect()
}
