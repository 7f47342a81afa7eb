/*
 * Holds lots per premier tier; lotsForStatus wraps the matching list, and any other status gets an
 * empty group, whose findLot returns Lot.DEFAULT.
 */
package lots

import app.model.value.Status

data class PremierLots(
    val preferred: List<Lot>,
    val elite: List<Lot>,
    val signature: List<Lot>
) {

    fun lotsForStatus(premierStatus: Status): LotGroup = LotGroup(
        when (premierStatus) {
            Status.Preferred -> preferred
            Status.Elite -> elite
            Status.Signature -> signature
            else -> emptyList()
        }
    )
}
