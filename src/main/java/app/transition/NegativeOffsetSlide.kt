/*
 * Offset function that ignores the given size and always returns a fixed -1,000, the same value as
 * NegativeOffset.
 */
package app.transition

object NegativeOffsetSlide : (Int) -> Int {
    override fun invoke(fullSize: Int) = -1_000
}
