package app.benefits.model

import app.common.TypeReference2
import app.premier.model.PremierBenefit

/**
 * Empty subclass that fixes the type argument to PremierBenefit.
 */
class AllBenefitsSource : TypeReference2<PremierBenefit>()
