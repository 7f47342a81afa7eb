package app.benefits.model

import app.premier.model.PremierBenefit

/**
 * Groups the seven premier benefits; every one is required and non-null.
 */
data class AllBenefitsData(
    val accountManager: PremierBenefit,
    val customerSupport: PremierBenefit,
    val educationalContent: PremierBenefit,
    val tradingAnalytics: PremierBenefit,
    val promotionsRewards: PremierBenefit,
    val lifestyleBenefits: PremierBenefit,
    val uniqueExperiences: PremierBenefit
)
