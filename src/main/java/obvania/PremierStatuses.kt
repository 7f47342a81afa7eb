/*
 * Groups the benefit availability of four premier statuses, one BenefitsAvailability each, in a
 * data class that is compared field by field.
 */
package obvania

data class PremierStatuses(
    val preferred: BenefitsAvailability,
    val elite: BenefitsAvailability,
    val signature: BenefitsAvailability,
    val unqualified: BenefitsAvailability,
) {
    /**
     * The string uses the name PremierAllStatusesBenefitsAvailability, not the class name.
     */
    override fun toString(): String =
        "PremierAllStatusesBenefitsAvailability(preferred=$preferred, elite=$elite, signature=$signature, " +
            "unqualified=$unqualified)"

    companion object {
        /**
         * Reading ALL_ENABLED here first loads BenefitsAvailability and runs its companion init.
         */
        init {
            // Built once when the class loads; the instance is not kept.
            BenefitsAvailability.ALL_ENABLED.let { features ->
                PremierStatuses(
                    preferred = features,
                    elite = features,
                    signature = features,
                    unqualified = features,
                )
            }
        }
    }
}
