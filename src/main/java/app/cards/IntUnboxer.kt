package app.cards

object IntUnboxer : (Any?) -> Int {
    /**
     * Null or a non-number throws; fractions truncate, so 2.9 gives 2.
     */
    override fun invoke(p1: Any?) = (p1 as Number).toInt()
}
