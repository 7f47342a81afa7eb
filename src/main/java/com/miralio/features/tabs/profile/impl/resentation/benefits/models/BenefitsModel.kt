/*
 * Benefits screen state: Loading, or Data with the premier block, the admin-fee flag, and the
 * visible and hidden section lists.
 */
package com.miralio.features.tabs.profile.impl.resentation.benefits.models

sealed interface BenefitsModel {
    object Loading : BenefitsModel

    class Data(
        val premier: PremierBenefitBlock?,
        val isAdminFeeVisible: Boolean,
        val visibleSections: List<BenefitSection>,
        val hiddenSections: List<BenefitSection>,
    ) : BenefitsModel {
        fun isEmpty(): Boolean {
            // Ignores hiddenSections, so Data that has only hidden sections still counts as empty.
            return (premier == null) && !isAdminFeeVisible && visibleSections.isEmpty()
        }

        fun isSectionsVisible(): Boolean {
            return visibleSections.isNotEmpty()
        }
    }
}
