package app.model

import android.net.Uri
import app.drawable.ImageSource
import java.util.TimeZone
import text.Text

/** A banner card of the home screen, built by BannerMapper from a banner. */
sealed class HomeCard(
    val title: Text,
    val subtitle: Text?,
    val buttonText: Text,
    val image: ImageSource,
) {
    val widthFraction: Float get() = 0.65f

    fun imageSource(): ImageSource = image

    /** The lipsync (voiceover) banner. */
    class General(title: Text, body: Text?, background: ImageSource, label: Text) : HomeCard(title, body, label, background)

    /** A feature (effect) banner; feature is its link. */
    class Feature(val uri: Uri?, title: Text, body: Text?, background: ImageSource, label: Text) : HomeCard(title, body, label, background) {
        val feature: Uri? get() = uri
    }

    /** The new-content notification; isNew is its subscription, creationDate the seconds left of date's day (local time). */
    class Notification(title: Text, body: Text, background: ImageSource, val date: Long, val isNew: Boolean) :
        HomeCard(title, null, body, background) {
        val creationDate: Long get() = 86400 - (date + TimeZone.getDefault().getOffset(date * 1000) / 1000) % 86400
        val isPushEnabled: Boolean get() = isNew
    }
}
