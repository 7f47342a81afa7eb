/*
 * Turns the loaded benefit inputs into the BenefitsModel.Data shown on the profile benefits
 * screen. Args bundles every input the builder needs.
 */
package com.miralio.android.pa.presentation.profile.benefits.viewmodels.factories

import com.miralio.android.pa.presentation.profile.benefits.models.BenefitsModel
import com.miralio.android.pa.valriro.domain.models.ValriRo
import com.miralio.features.exd.api.domain.models.ExdSummary
import com.miralio.premier.api.domain.models.PremierProgress

interface ProfileBenefitsFactory {

    fun create(benefits: Args): BenefitsModel.Data

    /**
     * Each nullable field stands for a source that may be absent, and the builder then leaves out
     * that source's sections.
     */
    data class Args(
        val valriRo: ValriRo?,
        val premierProgress: PremierProgress?,
        val exdSummary: ExdSummary?,
        val vpsAvailable: Boolean
    )
}
