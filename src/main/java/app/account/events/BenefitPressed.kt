/*
 * BenefitAction that names a benefit by both its tier id and benefit id.
 */
package app.account.events

data class BenefitPressed(
    val tierId: String,
    val benefitId: String,
) : BenefitAction
