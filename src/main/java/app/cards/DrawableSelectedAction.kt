/*
 * Emits FeatureCardClicked for a card. The item must be a HomeCard.Feature, or the cast throws.
 */
package app.cards

import app.model.HomeCard
import app.model.HomeEvent

class DrawableSelectedAction(
    private val onEvent: (HomeEvent) -> Unit,
    private val item: HomeCard,
) : () -> Unit {
    override fun invoke() {
        onEvent(
            HomeEvent.FeatureCardClicked((item as HomeCard.Feature).feature),
        )
    }
}
