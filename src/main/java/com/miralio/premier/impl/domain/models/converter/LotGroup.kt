/*
 * Wraps a list of lots and picks one by currency pair, falling back to the first lot or a dummy
 * lot.
 */
package com.miralio.premier.impl.domain.models.converter

data class LotGroup(val lots: List<Lot>) {

    fun findLot(currencyPair: CurrencyPair): Lot? = lots.find { it.currencyPair == currencyPair }

    fun getInitialLot(currencyPair: CurrencyPair): Lot {
        return when {
            lots.isEmpty() -> Lot.DUMMY_LOT
            currencyPair.isEmpty() -> lots.first()
            else -> findLot(currencyPair) ?: lots.first()
        }
    }

    /**
     * Throws NullPointerException when no lot has this pair, unlike findLot, which returns null.
     */
    fun getWith(currencyPair: CurrencyPair): Lot = findLot(currencyPair)!!

    fun hasSameCurrencyPair(lot: Lot): Boolean = lots.any { lot.hasSameCurrencyPair(it) }
}
