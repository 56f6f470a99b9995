// Stand-in for the backend's motion catalogue: the motions and categories of animate_motions.json.
package backend

import org.json.JSONObject

object Motions {

    private val data by lazy { Backend.read("animate_motions").getJSONObject(0) }

    private fun all(kind: String) = data.getJSONArray(kind).let { list -> List(list.length()) { list.getJSONObject(it) } }

    fun category(id: String): JSONObject? = all("categories").firstOrNull { it.getString("id") == id }

    /** The motion of that id, or the first of the category (of all, without one) when no id is given. */
    fun motion(categoryId: String?, id: String?): JSONObject? = all("motions").firstOrNull {
        if (id != null) it.getString("id") == id else categoryId == null || it.optString("categoryId") == categoryId
    }
}
