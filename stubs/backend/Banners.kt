// Stand-in for the backend's banner list: the banners of banners.json as the backend sends them.
package backend

import org.json.JSONObject
import remote.BannerResponse
import remote.BannerType

object Banners {

    fun all(): List<BannerResponse> {
        val array = Backend.read("banners")
        return (0 until array.length()).map { banner(array.getJSONObject(it)) }
    }

    private fun banner(json: JSONObject) = BannerResponse(
        type = BannerType.valueOf(json.getString("type")),
        title = json.getString("title"),
        text = json.getString("text"),
        subtitle = json.stringOrNull("subtitle"),
        backgroundUrl = json.stringOrNull("backgroundUrl"),
        link = json.stringOrNull("link"),
    )

    private fun JSONObject.stringOrNull(key: String) = if (isNull(key)) null else getString(key)
}
