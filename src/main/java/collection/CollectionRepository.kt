package collection

import backend.Motions
import motion.MotionActor
import motion.MotionItem
import org.json.JSONObject

/** A category of motions. */
data class Category(val id: String, val title: String)

/**
 * The backend's motions and their categories, with the motions fetched so far kept by id.
 */
class CollectionRepository {

    private val motions = mutableMapOf<String, MotionItem.Motion>()

    fun getCategory(id: String?): Category? =
        id?.let(Motions::category)?.let { Category(it.getString("id"), it.getString("title")) }

    fun getCachedMotion(id: String?, categoryId: String?): Result<MotionItem.Motion?> =
        Result.success(motions[id]?.takeIf { categoryId == null || it.categoryId == categoryId })

    /** The motion of that id; the first one of the category (or of all) when no id is given. */
    fun fetchMotion(categoryId: String?, id: String?): Result<MotionItem.Motion> = runCatching {
        val json = Motions.motion(categoryId, id) ?: throw NoSuchElementException("no motion $id")
        toMotion(json)
    }

    fun cacheMotion(motion: MotionItem.Motion) {
        motions[motion.id] = motion
    }

    private fun toMotion(json: JSONObject): MotionItem.Motion {
        val actors = json.getJSONArray("actors")
        return MotionItem.Motion(
            json.getString("id"),
            json.getString("title"),
            json.optString("categoryId").ifEmpty { null },
            json.getString("info"),
            List(actors.length()) { MotionActor(actors.getString(it)) },
        )
    }
}
