package plans

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/**
 * One subscription plan as the paywall shows it: its price per period under a title. A highlighted
 * plan is the selected one; bestValue gets a badge.
 */
data class PlanData(
    val id: String,
    val title: String,
    val period: String,
    val price: Price,
    val highlighted: Boolean,
    val bestValue: Boolean,
)

/** A store price in millionths of its currency's unit. */
data class Price(val amountMicros: Long, val currencyCode: String) {

    fun formatted(): String = NumberFormat.getCurrencyInstance(Locale.US)
        .apply { currency = Currency.getInstance(currencyCode) }
        .format(amountMicros / 1_000_000.0)
}
