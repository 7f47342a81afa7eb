package com.miralio.premier.impl.domain.models.converter

import com.miralio.android.pa.terminal.data.instrument.Category
import java.io.Serializable
import java.math.BigDecimal

/**
 * The trade volume, in lots, of one instrument that a premier tier counts.
 */
data class Lot(
    val name: String,
    val category: Category,
    val lots: BigDecimal,
    val currencyPair: CurrencyPair,
    val symbol: String,
) : Serializable {

    fun hasSameCurrencyPair(other: Lot): Boolean = currencyPair == other.currencyPair

    companion object {
        val DUMMY_LOT = Lot(
            name = "",
            category = Category.OTHER,
            lots = BigDecimal.ZERO,
            currencyPair = CurrencyPair.createEmpty(),
            symbol = "",
        )
    }
}
