/*
 * Builds the lifetime deposit scale for a tier page. The maximum, the progress ratio and the
 * remaining amount come from the tier's deposit details. The current value is the overall USD
 * deposit taken from the progress.
 */
package com.miralio.premier.impl.presentation.root.viewmodel.factories.tier.next.page.content.time.life

import com.miralio.balancehiding.api.HideBalanceContext
import com.miralio.core.utils.Text
import com.miralio.premier.api.PremierStringsProvider
import com.miralio.premier.api.domain.models.PremierProgress
import com.miralio.premier.api.domain.models.PremierStatusDetails
import com.miralio.premier.impl.presentation.root.models.scale.PremierScaleUiModel
import javax.inject.Inject

internal class LifeTimeDepositProgressFactoryImpl @Inject constructor(
    private val stringsProvider: PremierStringsProvider,
    private val hideBalanceContext: HideBalanceContext,
) : LifeTimeDepositProgressFactory {

    override fun create(
        premierProgress: PremierProgress,
        premierStatusDetails: PremierStatusDetails,
        currency: String,
    ) = PremierScaleUiModel(
        title = Text.Resource(stringsProvider.lifeTimeDepositTitle),
        maxValue = premierStatusDetails.deposit.minThresholdUsd,
        progressRatio = premierStatusDetails.deposit.progressRatio.toFloat(),
        currentValue = premierProgress.depositUsd,
        remainedValue = premierStatusDetails.deposit.remainingUsd,
        currency = currency,
    ).apply {
        // The hide-balance flow is assigned after construction from hideBalanceContext's listener,
        // so every scale built here gets its own listener call.
        hideBalanceFlow = hideBalanceContext.listener()
    }
}
