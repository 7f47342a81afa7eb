/*
 * A benefit section that holds only a resource text title.
 */
package ui.benefits

import app.theme5.ResourceText

data class VpsBenefitSection(
    val title: ResourceText
) : BenefitSection
