/*
 * Declares the contract for the lifetime deposit scale on a next-quarter tier page, built from the
 * overall progress, the tier's status details and a currency.
 */
package com.miralio.premier.impl.presentation.root.viewmodel.factories.tier.next.page.content.time.life

import com.miralio.premier.api.domain.models.PremierProgress
import com.miralio.premier.api.domain.models.PremierStatusDetails
import com.miralio.premier.impl.presentation.root.models.scale.PremierScaleUiModel

internal interface LifeTimeDepositProgressFactory {
    fun create(
        premierProgress: PremierProgress,
        premierStatusDetails: PremierStatusDetails,
        currency: String,
    ): PremierScaleUiModel
}
