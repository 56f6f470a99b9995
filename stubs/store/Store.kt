// Stand-in for the app store's billing service: nothing has been bought, so every user is unpaid.
package store

object Store {

    /** Nothing in the app sets this; only a test may. */
    var premium = false

    fun isPremium(): Boolean = premium

    /** The subscriptions the store sells, none of them bought. */
    val offers = listOf(
        Offer("pro_weekly", "Weekly", "/ week", 4_990_000, "USD", false),
        Offer("pro_yearly", "Yearly", "/ year", 29_990_000, "USD", true),
    )

    class Offer(val id: String, val title: String, val period: String, val priceMicros: Long, val currency: String, val bestValue: Boolean)
}
