/*
 * Groups seven premier benefit entries, one per benefit category, into a single immutable value
 * object.
 */
package app.benefits.model

import app.premier.model.DataPremierBenefit

data class AllBenefitsData(
    val accountManager: DataPremierBenefit,
    val customerSupport: DataPremierBenefit,
    val educationalContent: DataPremierBenefit,
    val tradingAnalytics: DataPremierBenefit,
    val promotionsRewards: DataPremierBenefit,
    val lifestyleBenefits: DataPremierBenefit,
    val uniqueExperiences: DataPremierBenefit
)
