package billing

import store.Store

/**
 * What the user has bought, as the store reports it.
 */
class BillingRepository {

    fun isPremium(): Boolean = Store.isPremium()
}
