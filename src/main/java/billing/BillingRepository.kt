package billing

import plans.PlanData
import plans.Price
import store.Store

/**
 * What the user has bought, as the store reports it.
 */
class BillingRepository {

    fun isPremium(): Boolean = Store.isPremium()

    /** The store's subscription offers; the best-value one starts highlighted. */
    fun getPlans(): List<PlanData> = Store.offers.map {
        PlanData(it.id, it.title, it.period, Price(it.priceMicros, it.currency), it.bestValue, it.bestValue)
    }
}
