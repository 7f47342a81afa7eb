/*
 * Splits benefit sections into visible and hidden lists as a ProfileSummary, and toString always
 * shows alertModel as null.
 */
package ui.benefits

data class BenefitSections(
    val visibleSections: List<BenefitSection>,
    val hiddenSections: List<BenefitSection>
) : ProfileSummary {

    override fun toString(): String =
        "Data(alertModel=null, visibleSections=$visibleSections, hiddenSections=$hiddenSections)"
}
