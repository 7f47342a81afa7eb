/*
 * A benefit section with a resource title and a chip that may be null.
 */
package ui.benefits

import app.theme5.ResourceText

data class FlexibleHmrBenefitSection(
    val title: ResourceText,
    val chip: BenefitChip?
) : BenefitSection
