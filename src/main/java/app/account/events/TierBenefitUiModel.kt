/*
 * UI model for one tier benefit: its id, mechanic string, availability status and short
 * description.
 */
package app.account.events

import app.loyalty2.AvailabilityStatus
import app.loyalty2.ShortDescription

data class TierBenefitUiModel(
    val id: String,
    val mechanic: String,
    val status: AvailabilityStatus,
    val description: ShortDescription,
) {
    /**
     * Printed under the ExdTierBenefitUiModel label, not the class name.
     */
    override fun toString(): String =
        "ExdTierBenefitUiModel(id=$id, mechanic=$mechanic, status=$status, description=$description)"
}
