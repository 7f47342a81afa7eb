/*
 * Contract for building the quarter time deposit progress scale from overall premier progress, one
 * status's details and a currency code, returning a PremierScaleUiModel.
 */
package com.miralio.premier.impl.presentation.root.viewmodel.factories.tier.next.page.content.time.quarter

import com.miralio.premier.api.domain.models.PremierProgress
import com.miralio.premier.api.domain.models.PremierStatusDetails
import com.miralio.premier.impl.presentation.root.models.scale.PremierScaleUiModel

internal interface QuarterTimeDepositProgressFactory {
    fun create(
        premierProgress: PremierProgress,
        currentValue: PremierStatusDetails,
        currency: String
    ): PremierScaleUiModel
}
