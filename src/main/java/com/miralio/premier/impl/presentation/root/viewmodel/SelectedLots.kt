/*
 * Holds the lot chosen for each of the Preferred, Elite and Signature statuses, backed by the full
 * PremierLots catalogue. Each select method returns a copy with the chosen status updated. The
 * other two statuses move to the new lot's currency pair when their group matches it, and
 * otherwise keep their previous lot. The usual order is createEmpty first, then selectInitial once
 * the lots are loaded.
 */
package com.miralio.premier.impl.presentation.root.viewmodel

import com.miralio.android.pa.api.model.PremierStatus
import com.miralio.premier.impl.domain.models.converter.CurrencyPair
import com.miralio.premier.impl.domain.models.converter.Lot
import com.miralio.premier.impl.domain.models.converter.LotGroup
import com.miralio.premier.impl.domain.models.converter.PremierLots

internal data class SelectedLots(
    val preferred: Lot,
    val elite: Lot,
    val signature: Lot,
    private val lots: PremierLots,
) {

    fun selectPreferredLot(lot: Lot): SelectedLots {
        return copy(
            preferred = lot,
            elite = pickLot(PremierStatus.Elite, lot, elite),
            signature = pickLot(PremierStatus.Signature, lot, signature),
        )
    }

    fun selectEliteLot(lot: Lot): SelectedLots {
        return copy(
            preferred = pickLot(PremierStatus.Preferred, lot, preferred),
            elite = lot,
            signature = pickLot(PremierStatus.Signature, lot, signature),
        )
    }

    fun selectSignatureLot(lot: Lot): SelectedLots {
        return copy(
            preferred = pickLot(PremierStatus.Preferred, lot, preferred),
            elite = pickLot(PremierStatus.Elite, lot, elite),
            signature = lot,
        )
    }

    /**
     * Statuses outside the three tiers yield Lot.DUMMY_LOT instead of failing.
     */
    fun getForStatus(premierStatus: PremierStatus): Lot = when (premierStatus) {
        PremierStatus.Preferred -> preferred
        PremierStatus.Elite -> elite
        PremierStatus.Signature -> signature
        else -> Lot.DUMMY_LOT
    }

    /**
     * Builds a fresh instance from the given lots and ignores this one's fields; each tier starts
     * at its group's initial lot.
     */
    fun selectInitial(lots: PremierLots, createEmpty: CurrencyPair) = SelectedLots(
        preferred = lots.getGroupFor(PremierStatus.Preferred).getInitialLot(createEmpty),
        elite = lots.getGroupFor(PremierStatus.Elite).getInitialLot(createEmpty),
        signature = lots.getGroupFor(PremierStatus.Signature).getInitialLot(createEmpty),
        lots = lots,
    )

    /**
     * Example: choosing a Preferred lot for pair P gives Elite its group's lot for P if that group
     * matches P; otherwise Elite keeps its previous lot.
     */
    private fun pickLot(forStatus: PremierStatus, newSelectedLot: Lot, previousSelectedLot: Lot): Lot {
        return if (getGroup(forStatus).hasSameCurrencyPair(newSelectedLot)) {
            lots.getGroupFor(forStatus).getWith(newSelectedLot.currencyPair)
        } else {
            previousSelectedLot
        }
    }

    private fun getGroup(forStatus: PremierStatus): LotGroup {
        return lots.getGroupFor(forStatus)
    }

    companion object {
        /**
         * Placeholder state with dummy lots and empty catalogues.
         */
        fun createEmpty() = SelectedLots(
            preferred = Lot.DUMMY_LOT,
            elite = Lot.DUMMY_LOT,
            signature = Lot.DUMMY_LOT,
            lots = PremierLots.createEmpty(),
        )
    }
}
