/*
 * Re-invokes BannerCard with the captured callback, modifier, card and flags, setting the lowest
 * bit of the stored changed value first.
 */
package app.cards

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.model.HomeCard

class ItemContent(
    private val onRetry: () -> Unit,
    private val modifier: Modifier,
    private val item: HomeCard,
    private val changed: Int,
    private val flags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) {
        BannerCard(onRetry, modifier, item, composer, changed or 1, flags)
    }
}
