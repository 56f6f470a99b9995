/*
 * Turns a notification card's button click into a NotificationButtonClicked event, resolving the
 * card's title, button text and image to plain values at click time.
 */
package app.cards

import android.content.Context
import app.drawable.ImageSource
import app.model.HomeCard
import app.drawable.resourceUri
import app.model.HomeEvent

class CardClickAction(
    private val onEvent: (HomeEvent) -> Unit,
    private val item: HomeCard,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        onEvent(
            HomeEvent.NotificationButtonClicked(
                title = item.title.asString(context),
                buttonText = item.buttonText.asString(context),
                imagePath = when (val imageSource = item.imageSource()) {
                    is ImageSource.DynamicDrawable -> imageSource.uri
                    is ImageSource.StaticDrawable -> resourceUri(
                        imageSource.id,
                        context,
                    )
                }.path,
            ),
        )
    }
}
