package trackingmodel

import collection.Category
import motion.MotionItem

/** The content an event is about. The motion id stands for its hash. */
class ContentMetadata(motion: MotionItem.Motion) {
    val id = motion.id
    val title = motion.title
    val hash = motion.id
}

/** The category an event is about. */
class CategoryMetadata(category: Category, val isTrending: Boolean) {
    val id = category.id
    val title = category.title
}
