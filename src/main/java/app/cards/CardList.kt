/*
 * Calls ItemList again with the captured arguments on whatever composer it is handed.
 */
package app.cards

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.model.HomeCard
import app.model.HomeEvent

class CardList(
    private val changed: Int,
    private val flags: Int,
    private val modifier: Modifier,
    private val cards: List<HomeCard>,
    private val onEvent: (HomeEvent) -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) {
        // The stored changed value gets its lowest bit set before being passed on.
        ItemList(changed or 1, flags, composer, modifier, cards, onEvent)
    }
}
