package motion

/** What can be animated. */
sealed class MotionItem {

    /** A motion: [info] names its template on the backend, [actors] the faces it moves. */
    data class Motion(
        val id: String,
        val title: String,
        val categoryId: String?,
        val info: String,
        val actors: List<MotionActor>,
    ) : MotionItem()
}

data class MotionActor(val value: String)
