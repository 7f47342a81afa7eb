/*
 * Serializable money value: an amount held as a Double plus a currency code string.
 */
package account5

import java.io.Serializable

data class Money(
    val amount: Double,
    val currency: String
) : Serializable {
    companion object {
        /**
         * Fixes the currency code to "USD".
         */
        fun createUsd(amount: Double): Money = Money(amount, "USD")

        /**
         * Zero amount in the caller's currency.
         */
        fun createEmpty(currency: String): Money = Money(0.0, currency)
    }
}
