/*
 * Benefit list entry with fixed unique-experience title and description strings, returning its
 * given style from createState.
 */
package benefits2

import com.miralio.android.pa.R

data class UniqueExperiences(
    val style: BenefitState
) : BenefitListItem(
    R.string.premier_benefits_concrete_title_unique_experience,
    R.string.premier_benefits_concrete_description_unique_experience
) {
    override fun createState(): BenefitState = style
}
