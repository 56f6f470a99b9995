package app.model

import android.net.Uri
import app.drawable.ImageSource
import text.Text

/**
 * A card of the home screen's banner pager. BannerMapper builds one from each banner the backend
 * sends, under the banner's names (title, body, background, label); the pager reads it as a banner
 * model (title, subtitle, buttonText, image).
 */
sealed class HomeCard(
    val title: Text,
    val subtitle: Text?,
    val buttonText: Text,
    val image: ImageSource,
) {
    /** The share of the card's width its background image covers. */
    val widthFraction: Float get() = 0.65f

    fun imageSource(): ImageSource = image

    /** The lipsync (voiceover) banner, drawn with the glowing mic button. */
    class General(title: Text, body: Text?, background: ImageSource, label: Text) : HomeCard(title, body, label, background)

    /** A feature (effect) banner; feature is the link it opens. */
    class Feature(val uri: Uri?, title: Text, body: Text?, background: ImageSource, label: Text) : HomeCard(title, body, label, background) {
        val feature: Uri? get() = uri
    }

    /** The new-content notification: counts down from date, its button subscribes (isNew). */
    class Notification(title: Text, body: Text, background: ImageSource, val date: Long, val isNew: Boolean) :
        HomeCard(title, null, body, background) {
        val creationDate: Long get() = date
        val isPushEnabled: Boolean get() = isNew
    }
}
