package remote

/** A banner as the backend sends it. */
data class BannerResponse(
    val type: BannerType,
    val title: String,
    val text: String,
    val subtitle: String? = null,
    val backgroundUrl: String? = null,
    val link: String? = null,
)

enum class BannerType { NOTIFICATION, VOICEOVER, EFFECT, APP_VIEW }
