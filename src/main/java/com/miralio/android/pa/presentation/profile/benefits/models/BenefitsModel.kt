/*
 * Benefits screen state: either Loading, or Data with an optional premier block, an admin-fee flag
 * and sections split into visible and hidden lists.
 */
package com.miralio.android.pa.presentation.profile.benefits.models

sealed interface BenefitsModel {

    class Data(
        val premier: PremierBenefitBlock?,
        val isAdminFeeVisible: Boolean,
        val visibleSections: List<BenefitSection>,
        val hiddenSections: List<BenefitSection>,
    ) : BenefitsModel {

        /**
         * hiddenSections is not checked here, so a model that has only hidden sections still
         * counts as empty.
         */
        val isEmpty: Boolean
            get() = premier == null && !isAdminFeeVisible && visibleSections.isEmpty()

        val isSectionsVisible: Boolean
            get() = visibleSections.isNotEmpty()
    }

    object Loading : BenefitsModel
}
