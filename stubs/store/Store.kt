// Stand-in for the app store's billing service: nothing has been bought, so every user is unpaid.
package store

object Store {

    /** Nothing in the app sets this; only a test may. */
    var premium = false

    fun isPremium(): Boolean = premium
}
