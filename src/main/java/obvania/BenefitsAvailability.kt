/*
 * Holds one FeatureVisibility for each of the seven benefits and offers ALL_ENABLED as a shared
 * preset.
 */
package obvania

/**
 * Represents the availability of each premier status benefit.
 */
data class BenefitsAvailability(
    val accountManager: FeatureVisibility,
    val customerSupport: FeatureVisibility,
    val educationalContent: FeatureVisibility,
    val tradingAnalytics: FeatureVisibility,
    val promotionsRewards: FeatureVisibility,
    val lifestyleBenefits: FeatureVisibility,
    val uniqueExperiences: FeatureVisibility,
) {
    /**
     * This hand-written string uses the name ObvaNiaAvailability, so logs show that name rather
     * than BenefitsAvailability. equals, hashCode and copy are still generated and cover all seven
     * fields.
     */
    override fun toString(): String =
        "ObvaNiaAvailability(accountManager=$accountManager, customerSupport=$customerSupport, " +
            "educationalContent=$educationalContent, tradingAnalytics=$tradingAnalytics, " +
            "promotionsRewards=$promotionsRewards, lifestyleBenefits=$lifestyleBenefits, " +
            "uniqueExperiences=$uniqueExperiences)"

    companion object {
        @JvmField
        val ALL_ENABLED = BenefitsAvailability(
            accountManager = FeatureVisibility.ENABLED,
            customerSupport = FeatureVisibility.ENABLED,
            educationalContent = FeatureVisibility.ENABLED,
            tradingAnalytics = FeatureVisibility.ENABLED,
            promotionsRewards = FeatureVisibility.ENABLED,
            lifestyleBenefits = FeatureVisibility.ENABLED,
            uniqueExperiences = FeatureVisibility.ENABLED,
        )

        init {
            // Built once when the class loads; the instances are not kept.
            BenefitsAvailability(
                accountManager = FeatureVisibility.DISABLED,
                customerSupport = FeatureVisibility.DISABLED,
                educationalContent = FeatureVisibility.DISABLED,
                tradingAnalytics = FeatureVisibility.DISABLED,
                promotionsRewards = FeatureVisibility.DISABLED,
                lifestyleBenefits = FeatureVisibility.DISABLED,
                uniqueExperiences = FeatureVisibility.DISABLED,
            )
            // Same construction as above, with every benefit HIDDEN instead of DISABLED.
            BenefitsAvailability(
                accountManager = FeatureVisibility.HIDDEN,
                customerSupport = FeatureVisibility.HIDDEN,
                educationalContent = FeatureVisibility.HIDDEN,
                tradingAnalytics = FeatureVisibility.HIDDEN,
                promotionsRewards = FeatureVisibility.HIDDEN,
                lifestyleBenefits = FeatureVisibility.HIDDEN,
                uniqueExperiences = FeatureVisibility.HIDDEN,
            )
        }
    }
}
