/*
 * Offset function that ignores the size it receives and always returns 1,000.
 */
package app.transition

object PositiveOffset : (Int) -> Int {
    override fun invoke(fullSize: Int) = 1_000
}
