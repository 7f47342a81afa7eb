/*
 * Wraps the group of the partial_kyc_vs_no_prompt experiment and answers whether the KYC prompt
 * should be shown.
 */
package com.miralio.features.kyc.impl.presentation.state

import com.miralio.commons.experiments.api.ExperimentManager

internal class PartialKycVsNoPrompt constructor(
    private val group: String
) {

    fun shouldShowKyc(): Boolean {
        // Only the exact group "variant" returns true. Any other group, including the empty-string
        // fallback, returns false.
        return group == "variant"
    }

    companion object {
        /**
         * Lets callers write PartialKycVsNoPrompt(experimentManager). A null activation result
         * falls back to an empty group.
         */
        operator fun invoke(experimentManager: ExperimentManager): PartialKycVsNoPrompt {
            return experimentManager.activate(
                "partial_kyc_vs_no_prompt"
            ).let { PartialKycVsNoPrompt(it?.value ?: "") }
        }
    }
}
