/*
 * Converts any Number to an Int. A null or non-Number argument throws ClassCastException.
 */
package app.cards

object IntUnboxer : (Any?) -> Int {
    override fun invoke(value: Any?) = (value as Number).toInt()
}
