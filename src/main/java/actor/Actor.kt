package actor

/** A face of the photo and the place it takes among the motion's actors. */
data class Actor(val name: String, val order: ActorOrder)

sealed class ActorOrder {
    data class Indexed(val index: Int) : ActorOrder()
    object None : ActorOrder()
}
