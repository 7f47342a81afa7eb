/*
 * BenefitAction carrying only the id of the benefit whose action was pressed.
 */
package app.account.events

data class BenefitActionPressed(
    val benefitId: String,
) : BenefitAction
