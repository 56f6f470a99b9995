package app.banner

import android.net.Uri
import android.util.Size
import api.FaceResponse
import clock.currentDate
import faces.BoundingBox
import faces.FaceCrop
import faces.FaceStyle
import faces.Point
import app.drawable.ImageSource
import app.drawable.ImageSource.StaticDrawable as ResourceImageSource
import app.drawable.ImageSource.DynamicDrawable as UriImageSource
import preferences.PreferencesRepository
import remote.BannerResponse
import remote.BannerType
import revive.app.R
import text.asText
import tooltip.TooltipCounter
import ui.Banner

class BannerMapper(val repository: PreferencesRepository) {

	/**
	 * Returns null for APP_VIEW, which has no banner form; the when must cover every BannerType.
	 */
	fun toBanner(banner: BannerResponse): Banner? {
		return when (banner.type) {
			BannerType.NOTIFICATION -> {
				// isNew reads the stored new_content_subscription flag, false when unset, and date
				// is the time of mapping, not a value from the response.
				Banner.Notification(
					title = banner.title.asText(),
					body = banner.text.asText(),
					background = createBackground(
						placeholder = R.drawable.img_default_banner_notification,
						backgroundUrl = banner.backgroundUrl
					),
					date = currentDate(),
					isNew = repository.preferences.getBoolean("new_content_subscription", false)
				)
			}

			BannerType.VOICEOVER -> {
				Banner.Voiceover(
					title = banner.title.asText(),
					body = banner.subtitle?.asText(),
					background = createBackground(
						placeholder = R.drawable.img_default_banner_voiceover,
						backgroundUrl = banner.backgroundUrl
					),
					label = banner.text.asText()
				)
			}

			BannerType.EFFECT -> {
				Banner.Effect(
					uri = banner.link?.let { Uri.parse(it) },
					title = banner.title.asText(),
					body = banner.subtitle?.asText(),
					background = createBackground(
						placeholder = R.drawable.img_default_banner_voiceover,
						backgroundUrl = banner.backgroundUrl
					),
					label = banner.text.asText()
				)
			}

			BannerType.APP_VIEW -> null
		}
	}

	/**
	 * Only the first face starts Selected(0) and may show the tooltip, while the
	 * image_processing_tooltip count is below 3; index takes face.id, not list position.
	 */
	fun toFaceCrops(
		imageSize: Size,
		faces: List<FaceResponse>
	): List<FaceCrop> {
		return faces
			.mapIndexed { index, face ->
				FaceCrop(
					index = face.id,
					style = if (index == 0) {
						FaceStyle.Selected(0)
					} else {
						FaceStyle.Unselected
					},
					sourceLeftEye = if (face.coordinates.isNotEmpty() && face.coordinates.size >= 2) {
						// Needs at least two coordinate pairs; otherwise both eye boxes fall back
						// to zero points.
						BoundingBox(
							first = Point(face.coordinates[0][0], face.coordinates[0][1]),
							second = Point(face.coordinates[1][0], face.coordinates[1][1])
						)
					} else {
						BoundingBox(
							first = Point(0f, 0f),
							second = Point(0f, 0f)
						)
					},
					sourceRightEye = if (face.coordinates.isNotEmpty() && face.coordinates.size >= 2) {
						// Scaled by image size, e.g. 0.5 on a 640-wide image gives x 320,
						// truncated toward zero.
						BoundingBox(
							first = Point(
								(face.coordinates[0][0] * imageSize.width).toInt(),
								(face.coordinates[0][1] * imageSize.height).toInt()
							),
							second = Point(
								(face.coordinates[1][0] * imageSize.width).toInt(),
								(face.coordinates[1][1] * imageSize.height).toInt()
							)
						)
					} else {
						BoundingBox(
							first = Point(0, 0),
							second = Point(0, 0)
						)
					},
					isSelected = false,
					hasTooltip = index == 0 && TooltipCounter.getCount(repository.preferences, "image_processing_tooltip") < 3
				)
			}
	}

	companion object {
		fun createBackground(
			placeholder: Int,
			backgroundUrl: String?
		): ImageSource {
			// A null or empty URL falls back to the bundled placeholder drawable.
			return if (backgroundUrl == null || backgroundUrl.isEmpty()) {
				ResourceImageSource(placeholder)
			} else {
				UriImageSource(Uri.parse(backgroundUrl))
			}
		}
	}

}
