/*
 * Effect that asks for one benefit, named by its id, to be activated.
 */
package app.account.events

data class ActivateBenefit(
    val benefitId: String,
) : Effect
