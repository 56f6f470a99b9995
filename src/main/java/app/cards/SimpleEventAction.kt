/*
 * Sends NotificationDismissed through the given event callback each time it is invoked.
 */
package app.cards

import app.model.HomeEvent

class SimpleEventAction(private val onEvent: (HomeEvent) -> Unit) : () -> Unit {
    override fun invoke() {
        onEvent(HomeEvent.NotificationDismissed)
    }
}
