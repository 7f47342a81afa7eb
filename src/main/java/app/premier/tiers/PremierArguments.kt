/*
 * Pairs premier progress with unqualified benefits availability in one immutable value.
 */
package app.premier.tiers

import com.miralio.premier.api.domain.models.PremierProgress

import obvania.BenefitsAvailability

internal data class Arguments(
    val premierProgress: PremierProgress,
    val unqualifiedBenefitsAvailability: BenefitsAvailability,
)
