package remote

enum class BannerType { NOTIFICATION, VOICEOVER, EFFECT, APP_VIEW }

/** A banner as the backend sends it. */
data class BannerResponse(
	val type: BannerType,
	val title: String,
	val text: String,
	val subtitle: String?,
	val backgroundUrl: String?,
	val link: String?,
)
