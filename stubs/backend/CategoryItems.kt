// Stand-in for the backend's category and feed endpoints: serves category_items.json (motions, each with
// its share link). Only a test sets `offline`, which fails every request as a dropped connection would.
package backend

import java.io.IOException
import revive.app.ui.items.Item

object CategoryItems {

    var offline = false

    private fun all(): List<Item> {
        if (offline) throw IOException("the backend can't be reached")
        val json = Backend.read("category_items")
        return (0 until json.length()).map { json.getJSONObject(it) }.map {
            val id = it.getLong("id")
            Item(id, it.getLong("categoryId"), "motion", it.getString("title"), "https://example.com/motions/$id")
        }
    }

    fun items(categoryId: Long): List<Item> = all().filter { it.categoryId == categoryId }

    fun item(id: Long): Item = all().first { it.id == id }

    /** The feed, [size] motions a page, from page 0. */
    fun page(page: Int, size: Int): List<Item> = all().drop(page * size).take(size)
}
