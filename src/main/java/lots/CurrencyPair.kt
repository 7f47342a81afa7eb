/*
 * Value-compared currency pair; LotGroup.findLot treats EMPTY as no requested pair.
 */
package lots

import java.io.Serializable

data class CurrencyPair(
    val base: String,
    val quote: String
) : Serializable {

    companion object {
        val EMPTY = CurrencyPair("", "")
    }

}
