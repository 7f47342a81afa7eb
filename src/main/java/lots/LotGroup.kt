/*
 * Picks a lot by currency pair; findLot always yields some lot.
 */
package lots

data class LotGroup(
    val lots: List<Lot>
) {

    /**
     * For example, with lots EUR/USD and GBP/USD and the pair USD/JPY, nothing matches, so EUR/USD
     * is returned.
     */
    fun findLot(currencyPair: CurrencyPair): Lot = when {
        lots.isEmpty() -> Lot.DEFAULT
        currencyPair == CurrencyPair.EMPTY -> lots.first()
        else -> findLotByPair(currencyPair) ?: lots.first()
    }

    fun findLotByPair(currencyPair: CurrencyPair): Lot? {
        return lots.find { lot ->
            lot.currencyPair == currencyPair
        }
    }
}
