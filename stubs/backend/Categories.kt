// Stand-in for the backend's motion categories: the categories of categories.json with their cards.
package backend

import app.home.category.Category
import app.home.category.CategoryCard
import org.json.JSONObject

object Categories {

    fun all(): List<Category> {
        val array = Backend.read("categories")
        return (0 until array.length()).map { category(array.getJSONObject(it)) }
    }

    private fun category(json: JSONObject): Category {
        val items = json.getJSONArray("items")
        return Category(
            json.getInt("id"), json.getString("title"), json.getString("slug"), (0 until items.length()).map { card(items.getJSONObject(it)) },
            json.getBoolean("recentlyUpdated"), json.getBoolean("pro"), json.getBoolean("seeAll"), json.getBoolean("alternateDisplay"),
        )
    }

    private fun card(json: JSONObject): CategoryCard = with(json) {
        if (has("collectionId")) CategoryCard.Cover(getInt("id"), getInt("collectionId"), getString("title"), getString("imageUrl"), getInt("displayType"))
        else CategoryCard.Item(getInt("id"), getInt("groupId"), getString("title"), getString("videoUrl"), getString("previewUrl"), false)
    }
}
