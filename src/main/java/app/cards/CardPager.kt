/*
 * Renders one page of a card pager. It takes the card at the page index and, by its subtype, draws
 * a banner card, a notification, or nothing. Each branch sits in its own replaceable group with a
 * distinct key, so the composer keeps their slots apart when a page's card kind changes. Click
 * handlers that depend only on onEvent are remembered and rebuilt only when onEvent changes, while
 * handlers that capture the card are created on every composition. A page is skipped only when its
 * change flags allow it and the composer is skipping.
 */
package app.cards

import android.content.Context
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.model.HomeCard
import app.model.HomeEvent

class CardPager(
    private val cards: List<HomeCard>,
    private val onEvent: (HomeEvent) -> Unit,
    changed: Int,
) : (PagerScope, Int, Composer, Int) -> Unit {

    override fun invoke(
        scope: PagerScope,
        page: Int,
        composer: Composer,
        i: Int,
    ) {
        // Adds the page's change state unless the caller already supplied it
        val dirty = if ((i and 0x70) == 0) i or (if (composer.changed(page)) 32 else 16) else i
        // The page is skipped only if the composer is skipping and the masked change flags equal
        // 144; in every other case the card is composed again.
        if ((dirty and 0x2d1) == 144 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // page must be a valid index into cards, or the lookup throws
            // IndexOutOfBoundsException.
            when (val card = cards[page]) {
                is HomeCard.General -> {
                    composer.startReplaceableGroup(-1554110610)
                    val modifier = Modifier.height(280.dp).padding(top = 76.dp)
                    // Caches the EventEmitter in the slot table. It is rebuilt only when onEvent
                    // differs from the last composition or nothing is stored yet, so BannerCard
                    // receives the same handler across recompositions.
                    composer.startReplaceableGroup(1157296644)
                    val invalid = composer.changed(onEvent)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick == Composer.Empty) {
                        onClick = EventEmitter(onEvent)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceableGroup()

                    // The remembered value comes back typed as Any?, hence the unchecked cast to
                    // the click callback type.
                    @Suppress("UNCHECKED_CAST")
                    BannerCard(onClick as () -> Unit, modifier, card, composer, 48, 0)
                    composer.endReplaceableGroup()
                }

                is HomeCard.Feature -> {
                    composer.startReplaceableGroup(-1554110254)
                    val modifier = Modifier.height(280.dp).padding(top = 76.dp)

                    // DrawableSelectedAction is not remembered, so each composition of this page
                    // builds a new handler for the Feature card.
                    BannerCard(DrawableSelectedAction(onEvent, card), modifier, card, composer, 48, 0)
                    composer.endReplaceableGroup()
                }

                is HomeCard.Notification -> {
                    composer.startReplaceableGroup(-1554109900)
                    // The context is read here because CardClickAction needs it to resolve string
                    // and drawable resources when the button is clicked.
                    val context = composer.consume(LocalContext) as Context
                    val title = card.title.composeString(composer)
                    val buttonText = card.buttonText.composeString(composer)
                    // resolve turns either image kind into a Uri. A resource id is resolved
                    // through LocalContext.
                    val backgroundImage = card.imageSource().resolve(composer)
                    val creationDate = card.creationDate
                    val isPushEnabled = card.isPushEnabled
                    val modifier = Modifier.height(280.dp).padding(top = 76.dp)
                    // CardClickAction captures the card and context, so it is rebuilt on every
                    // composition rather than remembered.
                    val onButtonClick = CardClickAction(onEvent, card, context)
                    // This follows the same remember pattern as the General branch: the dismiss
                    // handler is replaced only when onEvent changes or the slot is empty.
                    composer.startReplaceableGroup(1157296644)
                    val invalid = composer.changed(onEvent)
                    var onDismiss = composer.rememberedValue()
                    if (invalid || onDismiss == Composer.Empty) {
                        onDismiss = SimpleEventAction(onEvent)
                        composer.updateRememberedValue(onDismiss)
                    }
                    composer.endReplaceableGroup()

                    @Suppress("UNCHECKED_CAST")
                    homeNotification(
                        modifier,
                        title,
                        buttonText,
                        backgroundImage,
                        creationDate,
                        isPushEnabled,
                        onButtonClick,
                        onDismiss as () -> Unit,
                        composer,
                        4102,
                        0,
                    )
                    composer.endReplaceableGroup()
                }

                else -> {
                    // Other card kinds render nothing but still pair the group's start with its end.
                    composer.startReplaceableGroup(-1554108652)
                    composer.endReplaceableGroup()
                }
            }
        }
    }
}
