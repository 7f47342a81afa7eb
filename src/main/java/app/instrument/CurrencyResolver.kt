/*
 * Maps an instrument and its quote to a display result: a marker for commodity-quoted crypto,
 * other categories or low bids, else a Currency2 code.
 */
package app.instrument

import app.config5.UiSupport
import com.miralio.android.pa.terminal.data.instrument.Category
import com.miralio.terminal.connection.model.Instrument

private val currencyByExchange = mapOf(
    "USX" to "USD",
    "AUX" to "AUD",
    "EUX" to "EUR",
    "HKX" to "HKD",
    "JPX" to "JPY",
    "GBX" to "GBP"
)

private val commodities: List<String> = listOf("XAU", "XAG")
private val assetTypes: List<Category?> = listOf(
    Category.CRYPTO,
    Category.INDICES,
    Category.STOCKS,
    Category.ENERGIES,
    Category.METALS
)

// Picks the display currency for an instrument; quotes of 5.0 and above use the mapped currency code.
fun Instrument.classify(quote: Quote): UiSupport {
    val type = this.category
    val quoteCurrency = this.quoteCurrency
    val bid = quote.bid
    // Tested first, so crypto quoted in XAU or XAG never reaches the bid check despite CRYPTO
    // being in assetTypes.
    return if (type == Category.CRYPTO && commodities.contains(quoteCurrency)) {
        TypeMarker.FIRST
    } else if (assetTypes.contains(type)) {
        if (bid >= 5.0) {
            val mapped: String? = currencyByExchange[quoteCurrency]
            // Unmapped codes pass through, e.g. "CHF" stays "CHF"; a null quote currency throws.
            Currency2(if (mapped != null) mapped else (quoteCurrency!!))
        } else {
            DefaultMarker.INSTANCE
        }
    } else {
        TypeMarker.SECOND
    }
}
