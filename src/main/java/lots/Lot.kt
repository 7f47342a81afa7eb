package lots

import app.instrument.AccountDetails
import java.io.Serializable
import java.math.BigDecimal

data class Lot(
    val name: String,
    val category: AccountDetails,
    val lots: BigDecimal,
    val currencyPair: CurrencyPair,
    val symbol: String
) : Serializable {

    companion object {
        /**
         * Returned for a group with no lots. It has zero lots and an empty symbol.
         */
        val DEFAULT = Lot(
            name = "EUR/USD",
            category = AccountDetails.MAJORS,
            lots = BigDecimal("0.0"),
            currencyPair = CurrencyPair("EUR", "USD"),
            symbol = ""
        )
    }
}
