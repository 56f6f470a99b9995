package recent

import motion.MotionItem

/** The motions the user animated, newest first, each once. */
class RecentlyViewedMotionRepository {

    private val motions = ArrayDeque<MotionItem.Motion>()

    @Synchronized
    fun add(motion: MotionItem.Motion) {
        motions.remove(motion)
        motions.addFirst(motion)
    }
}
