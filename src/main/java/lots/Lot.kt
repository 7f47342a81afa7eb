/*
 * Serializable tradable lot with its category, size, currency pair and symbol.
 */
package lots

import com.miralio.android.pa.terminal.data.instrument.Category
import java.io.Serializable
import java.math.BigDecimal

data class Lot(
    val name: String,
    val category: Category,
    val lots: BigDecimal,
    val currencyPair: CurrencyPair,
    val symbol: String
) : Serializable {

    companion object {
        /**
         * Fallback that LotGroup.findLot returns for a group with no lots.
         */
        val DEFAULT = Lot(
            name = "EUR/USD",
            category = Category.MAJORS,
            lots = BigDecimal("0.0"),
            currencyPair = CurrencyPair("EUR", "USD"),
            symbol = ""
        )
    }
}
