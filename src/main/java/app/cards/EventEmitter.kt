/*
 * Sends GeneralCardClicked through the given event callback each time it is invoked.
 */
package app.cards

import app.model.HomeEvent

class EventEmitter(private val onEvent: (HomeEvent) -> Unit) : () -> Unit {
    override fun invoke() {
        onEvent(HomeEvent.GeneralCardClicked)
    }
}
