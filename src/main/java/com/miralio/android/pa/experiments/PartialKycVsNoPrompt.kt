/*
 * Holds the group an experiment manager assigns, and answers whether the KYC prompt is shown.
 */
package com.miralio.android.pa.experiments

import com.miralio.commons.experiments.api.ExperimentManager

class PartialKycVsNoPrompt(
    private val group: String
) {

    /**
     * Only the exact group string "variant" returns true.
     */
    fun shouldShowKyc() = group == "variant"

    companion object {
        operator fun invoke(experimentManager: ExperimentManager): PartialKycVsNoPrompt {
            val variant = experimentManager.activate("partial_kyc_vs_no_prompt")
            // A null activation becomes an empty group, so shouldShowKyc is false.
            return PartialKycVsNoPrompt(variant?.value ?: "")
        }
    }

}
