/*
 * Exposes three composables as plain functions that take the Composer and the change values
 * explicitly. ItemList forwards the banner cards to ModelList. CardsScreen replaces null arguments
 * with defaults before calling ItemList. homeNotification runs HomeViewNotification inside
 * composed.
 */
package app.cards

import alias.composed
import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.model.HomeCard
import app.model.HomeEvent

/** The banner pager (ModelList) in compiler-output form; flags bit 0 defaults the modifier. */
fun ItemList(changed: Int, flags: Int, composer: Composer, modifier: Modifier, cards: List<HomeCard>, onEvent: (HomeEvent) -> Unit) {
    val composerImpl = composer.h(-1391512305)
    // When bit 0 of flags is set, the caller's modifier is ignored and a plain Modifier is used
    // instead. CardsScreen always passes flags 0, so its modifier is kept.
    val modifier2 = if (flags and 1 != 0) Modifier else modifier
    ModelList(changed and 0xe, 0, composerImpl, modifier2, cards, onEvent)
    composerImpl.V()?.d = CardList(changed, flags, modifier, cards, onEvent)
}

/** The banner pager, each argument defaulted when null. */
fun CardsScreen(modifier: Modifier?, cards: List<HomeCard>?, onEvent: ((HomeEvent) -> Unit)?, composer: Composer, changed: Int, flags: Int) {
    val composerImpl = composer.h(1870432153)
    // A null cards list becomes empty and a null onEvent becomes a no-op, so ItemList never
    // receives null.
    ItemList(changed, 0, composerImpl, modifier ?: Modifier, cards ?: emptyList(), onEvent ?: {})
    // The stored lambda calls CardsScreen again with the same captured arguments, with bit 0 of
    // changed set.
    composerImpl.V()?.d = { nextComposer: Composer, _: Int ->
        CardsScreen(modifier, cards, onEvent, nextComposer, changed or 1, flags)
    }
}

/** HomeViewNotification as compiled code calls it. */
fun homeNotification(
    modifier: Modifier, title: String, actionTitle: String, backgroundUri: Uri, initialSeconds: Long, checked: Boolean,
    onSubscribeClicked: () -> Unit, onCountDownFinished: () -> Unit, composer: Composer, changed: Int, flags: Int,
) = composed(composer) {
    HomeViewNotification(modifier, title, actionTitle, backgroundUri, initialSeconds, checked, onSubscribeClicked, onCountDownFinished)
}
