package app.banner

import android.content.Context
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import app.drawable.ImageSource
import app.model.HomeCard
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import preferences.AppPreferences
import remote.BannerResponse
import remote.BannerType
import revive.app.R

@RunWith(RobolectricTestRunner::class)
class BannerMapperTest {

    private val preferences = AppPreferences(ApplicationProvider.getApplicationContext<Context>())
    private val mapper = BannerMapper(preferences)

    private fun banner(type: BannerType, url: String? = null) = BannerResponse(type, "Title", "Label", "Sub", url, "revive://x")

    @Test
    fun eachTypeMapsToItsBannerOrNone() {
        val general = mapper.toBanner(banner(BannerType.VOICEOVER)) as HomeCard.General
        assertEquals(ImageSource.StaticDrawable(R.drawable.img_default_banner_voiceover), general.image)
        assertTrue(general.subtitle != null)
        val feature = mapper.toBanner(banner(BannerType.EFFECT, "https://cdn/x.png")) as HomeCard.Feature
        assertEquals(Uri.parse("revive://x"), feature.feature)
        assertEquals(ImageSource.DynamicDrawable(Uri.parse("https://cdn/x.png")), feature.image)
        val notification = mapper.toBanner(banner(BannerType.NOTIFICATION, "")) as HomeCard.Notification
        assertEquals(ImageSource.StaticDrawable(R.drawable.img_default_banner_notification), notification.image)
        assertFalse(notification.isPushEnabled)
        assertNull(mapper.toBanner(banner(BannerType.APP_VIEW)))
    }
}
