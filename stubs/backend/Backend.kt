// Stand-in for the app's backend (motions, collections, banners, animation generation): serves the
// JSON files that ship beside it, one file a kind of data (banners.json -> read("banners")).
package backend

import org.json.JSONArray

object Backend {

    fun read(kind: String): JSONArray {
        val stream = Backend::class.java.getResourceAsStream("$kind.json")
            ?: error("the backend has no $kind")
        return JSONArray(stream.bufferedReader().use { it.readText() })
    }
}
