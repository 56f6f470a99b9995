package app.cards

import alias.composed
import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.model.HomeCard
import app.model.HomeEvent

/**
 * The home screen's banner pager in compiler-output form: the cards as pages with their dots
 * (ModelList). Flags bit 0 marks the modifier as defaulted; CardList restarts it.
 */
fun ItemList(
    changed: Int,
    flags: Int,
    composer: Composer,
    modifier: Modifier,
    cards: List<HomeCard>,
    onEvent: (HomeEvent) -> Unit,
) {
    val composerImpl = composer.h(-1391512305)
    val modifier2 = if (flags and 1 != 0) Modifier else modifier
    ModelList(changed and 0xe, 0, composerImpl, modifier2, cards, onEvent)
    composerImpl.V()?.d = CardList(changed, flags, modifier, cards, onEvent)
}

/** The banner pager with each argument defaulted when null: no cards, no handler. */
fun CardsScreen(
    modifier: Modifier?,
    cards: List<HomeCard>?,
    onEvent: ((HomeEvent) -> Unit)?,
    composer: Composer,
    changed: Int,
    flags: Int,
) {
    val composerImpl = composer.h(1870432153)
    ItemList(changed, 0, composerImpl, modifier ?: Modifier, cards ?: emptyList(), onEvent ?: {})
    composerImpl.V()?.d = { nextComposer: Composer, _: Int ->
        CardsScreen(modifier, cards, onEvent, nextComposer, changed or 1, flags)
    }
}

/** HomeViewNotification as compiled code calls it: composer, changed bits and defaults last. */
fun homeNotification(
    modifier: Modifier,
    title: String,
    actionTitle: String,
    backgroundUri: Uri,
    initialSeconds: Long,
    checked: Boolean,
    onSubscribeClicked: () -> Unit,
    onCountDownFinished: () -> Unit,
    composer: Composer,
    changed: Int,
    flags: Int,
) = composed(composer) {
    HomeViewNotification(modifier, title, actionTitle, backgroundUri, initialSeconds, checked, onSubscribeClicked, onCountDownFinished)
}
