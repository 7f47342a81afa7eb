/*
 * Identifies the chosen benefit by tier id and benefit id, plus whether it is activating.
 */
package app.account.events

data class SelectedBenefit(
    val tierId: String,
    val benefitId: String,
    val isActivating: Boolean,
)
