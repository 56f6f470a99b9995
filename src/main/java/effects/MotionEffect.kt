package effects

/** An effect an animation is made with. */
enum class MotionEffect(private val id: String?) {
    UNSPECIFIED(null),
    HALLOWEEN("zombify");

    fun id(): String? = id

    fun analyticsName(): String? = id
}
