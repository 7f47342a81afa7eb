/*
 * A benefit section that wraps an ExdSummary and reads its details label once, at construction.
 */
package ui.benefits

import app.popup.model.ExdSummary

data class ExdBenefitSection(
    val summary: ExdSummary
) : BenefitSection {

    val label: String = summary.details.label
}
