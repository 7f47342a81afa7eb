/*
 * Keeps one lot list per premier status and returns it either as a plain list or wrapped in a
 * LotGroup for lookup by currency pair.
 */
package com.miralio.premier.impl.domain.models.converter

import com.miralio.android.pa.api.model.PremierStatus

data class PremierLots(
    val preferred: List<Lot>,
    val elite: List<Lot>,
    val signature: List<Lot>,
) {

    fun getFor(premierStatus: PremierStatus): List<Lot> = getGroupFor(premierStatus).lots

    fun getGroupFor(premierStatus: PremierStatus): LotGroup {
        // Any status other than Preferred, Elite or Signature gets an empty group, so
        // getInitialLot on it returns the dummy lot.
        val lots = when (premierStatus) {
            PremierStatus.Preferred -> preferred
            PremierStatus.Elite -> elite
            PremierStatus.Signature -> signature
            else -> emptyList()
        }
        return LotGroup(lots)
    }

    companion object {

        fun createEmpty() = PremierLots(emptyList(), emptyList(), emptyList())
    }
}
