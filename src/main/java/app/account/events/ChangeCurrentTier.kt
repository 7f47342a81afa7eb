/*
 * BenefitAction carrying the id of the tier to make current.
 */
package app.account.events

data class ChangeCurrentTier(
    val tierId: String,
) : BenefitAction
