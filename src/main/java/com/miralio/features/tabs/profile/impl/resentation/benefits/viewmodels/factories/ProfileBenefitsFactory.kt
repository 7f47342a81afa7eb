/*
 * Declares the step that turns loaded benefit data into the benefits screen model; in Args, each
 * null source or a false vpsAvailable leaves its section out.
 */
package com.miralio.features.tabs.profile.impl.resentation.benefits.viewmodels.factories

import com.miralio.features.exd.api.domain.models.ExdSummary
import com.miralio.features.tabs.profile.impl.resentation.benefits.models.BenefitsModel
import com.miralio.premier.api.domain.models.PremierProgress
import com.miralio.valriro.api.domain.models.ValriRo

internal interface ProfileBenefitsFactory {
    fun create(benefits: Args): BenefitsModel.Data

    data class Args(
        val valriRo: ValriRo?,
        val premierProgress: PremierProgress?,
        val exdSummary: ExdSummary?,
        val vpsAvailable: Boolean
    )
}
