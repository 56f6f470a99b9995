package app.cards

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.model.HomeCard
import app.model.HomeEvent
import c5.p_2
import t0.r1_2

class CardPager(
    private val cards: List<HomeCard>,
    private val onEvent: (HomeEvent) -> Unit,
    changed: Int,
) : (tb.g, Int, Composer, Int) -> Unit {

    override fun invoke(
        scope: tb.g,
        page: Int,
        composer: Composer,
        i: Int,
    ) {
        // Adds the page's change state unless the caller already supplied it
        val dirty = if ((i and 0x70) == 0) i or (if (composer.changed(page)) 32 else 16) else i
        // Example: i = 128 with an unchanged page gives dirty 144, and 144 and 0x2d1 is 144, so
        // rendering may be skipped; i = 0 gives 16, which never matches, so it renders.
        if ((dirty and 0x2d1) == 144 && composer.i()) {
            composer.z()
        } else {
            // page must be a valid index into cards, or this throws.
            when (val card = cards[page]) {
                is HomeCard.General -> {
                    composer.r(-1554110610)
                    val modifier = p_2.c0(r1_2.i(Modifier, 280f), 0f, 76f, 0f, 0f, 13)
                    composer.r(1157296644)
                    val invalid = composer.I(onEvent)
                    // The click handler is reused across recompositions and rebuilt only when the
                    // onEvent check reports a change or nothing is stored yet.
                    var onClick = composer.t()
                    if (invalid || onClick == Composer.Empty) {
                        onClick = EventEmitter(onEvent)
                        composer.m(onClick)
                    }
                    composer.H()

                    @Suppress("UNCHECKED_CAST")
                    BannerCard(onClick as () -> Unit, modifier, card, composer, 48, 0)
                    composer.H()
                }

                is HomeCard.Feature -> {
                    composer.r(-1554110254)
                    val modifier = p_2.c0(r1_2.i(Modifier, 280f), 0f, 76f, 0f, 0f, 13)

                    // Unlike the other branches, this handler is created fresh on every
                    // composition.
                    BannerCard(DrawableSelectedAction(onEvent, card), modifier, card, composer, 48, 0)
                    composer.H()
                }

                is HomeCard.Notification -> {
                    composer.r(-1554109900)
                    val context = composer.consume(LocalContext) as Context
                    val title = card.title.composeString(composer)
                    val buttonText = card.buttonText.composeString(composer)
                    val backgroundImage = card.imageSource().resolve(composer)
                    val creationDate = card.creationDate
                    val isPushEnabled = card.isPushEnabled
                    val modifier = p_2.c0(r1_2.i(Modifier, 280f), 0f, 76f, 0f, 0f, 13)
                    // Built fresh each time; it resolves its strings again on click rather than
                    // reusing the values above.
                    val onButtonClick = CardClickAction(onEvent, card, context)
                    composer.r(1157296644)
                    val invalid = composer.I(onEvent)
                    var onDismiss = composer.t()
                    if (invalid || onDismiss == Composer.Empty) {
                        onDismiss = SimpleEventAction(onEvent)
                        composer.m(onDismiss)
                    }
                    composer.H()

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
                    composer.H()
                }

                else -> {
                    // Other card kinds render nothing but still pair r with H.
                    composer.r(-1554108652)
                    composer.H()
                }
            }
        }
    }
}
