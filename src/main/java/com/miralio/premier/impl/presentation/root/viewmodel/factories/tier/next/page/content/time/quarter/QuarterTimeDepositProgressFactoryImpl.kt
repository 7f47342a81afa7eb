/*
 * Builds the scale model for the quarter time deposit row. It mixes the status's trading volume
 * thresholds with the user's overall trading volume, then attaches the balance-hiding listener to
 * the result.
 */
package com.miralio.premier.impl.presentation.root.viewmodel.factories.tier.next.page.content.time.quarter

import com.miralio.balancehiding.api.HideBalanceContext
import com.miralio.core.utils.Text
import com.miralio.premier.api.PremierStringsProvider
import com.miralio.premier.api.domain.models.PremierProgress
import com.miralio.premier.api.domain.models.PremierStatusDetails
import com.miralio.premier.impl.presentation.root.models.scale.PremierScaleUiModel
import javax.inject.Inject

internal class QuarterTimeDepositProgressFactoryImpl @Inject constructor(
    private val stringsProvider: PremierStringsProvider,
    private val hideBalanceContext: HideBalanceContext
) : QuarterTimeDepositProgressFactory {

    override fun create(
        premierProgress: PremierProgress,
        currentValue: PremierStatusDetails,
        currency: String
    ): PremierScaleUiModel {
        // Arguments are positional: title resource, minimum threshold, progress ratio converted to
        // Float, the user's volume from overall progress, remaining amount, then currency. The
        // order must match the model's constructor.
        return PremierScaleUiModel(
            Text.Resource(stringsProvider.quoterTimeDepositTitle),
            currentValue.tradingVolume.minThresholdUsd,
            currentValue.tradingVolume.progressRatio.toFloat(),
            premierProgress.tradingVolumeUsd,
            currentValue.tradingVolume.remainingUsd,
            currency
        ).apply {
            // Assigned after construction rather than passed in, so each model created here holds
            // the listener() result of its own call.
            hideBalanceFlow = hideBalanceContext.listener()
        }
    }
}
