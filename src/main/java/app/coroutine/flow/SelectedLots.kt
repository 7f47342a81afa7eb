package app.coroutine.flow

import lots.Lot
import lots.PremierLots
import app.model.value.Status2

data class SelectedLots(val preferred: Lot, val elite: Lot, val signature: Lot, val lots: PremierLots) {
    /**
     * Returns the lot of [status] with the currency pair of [lot] when [status] offers that pair, otherwise [fallback].
     */
    fun resolveLot(status: Status2, lot: Lot, fallback: Lot): Lot {
        val kept = lots.lotsForStatus(status).lots.firstOrNull { lot.currencyPair == it.currencyPair }
        // The !! relies on findLotByPair finding the same pair that the check above found.
        return if (kept != null) lots.lotsForStatus(status).findLotByPair(lot.currencyPair)!! else fallback
    }

    companion object {
        /**
         * Replaces only the three lots. The lots of [selected] are carried over.
         */
        fun withLots(selected: SelectedLots, preferred: Lot, elite: Lot, signature: Lot) =
            SelectedLots(preferred, elite, signature, selected.lots)
    }
}
