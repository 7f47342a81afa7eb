/*
 * Assembles one next-quarter tier page by handing each section to its own factory: the
 * description, the quarter trading-volume progress, the lifetime deposit scale and the
 * how-to-update title. Each section factory gets the same status details as the current value. The
 * page's status is copied straight from those details. The four factory calls do not depend on one
 * another's results, so their order has no effect on the model.
 */
package com.miralio.premier.impl.presentation.root.viewmodel.factories.tier.next.page

import com.miralio.premier.api.domain.models.PremierProgress
import com.miralio.premier.api.domain.models.PremierStatusDetails
import com.miralio.premier.impl.presentation.root.models.NextQuarterTierUiModel
import com.miralio.premier.impl.presentation.root.viewmodel.factories.tier.next.page.content.description.NextTierDescriptionFactory
import com.miralio.premier.impl.presentation.root.viewmodel.factories.tier.next.page.content.time.life.LifeTimeDepositProgressFactory
import com.miralio.premier.impl.presentation.root.viewmodel.factories.tier.next.page.content.time.quarter.QuarterTimeDepositProgressFactory
import com.miralio.premier.impl.presentation.root.viewmodel.factories.tier.next.page.content.update.HowToUpdateTitleFactory
import javax.inject.Inject

internal class NextQuarterTierUiModelFactoryImpl @Inject constructor(
    private val lifeTimeDepositProgressFactory: LifeTimeDepositProgressFactory,
    private val quarterTimeDepositProgressFactory: QuarterTimeDepositProgressFactory,
    private val nextTierDescriptionFactory: NextTierDescriptionFactory,
    private val howToUpdateTitleFactory: HowToUpdateTitleFactory,
) : NextQuarterTierUiModelFactory {

    /**
     * The converter chip is always created in the Loading state, since no input to this method
     * changes it. Only the how-to-update title ignores premierProgress and currency and is built
     * from the status details alone.
     */
    override fun create(
        premierProgress: PremierProgress,
        currentValue: PremierStatusDetails,
        currency: String,
    ) = NextQuarterTierUiModel(
        description = nextTierDescriptionFactory.create(
            premierProgress = premierProgress,
            premierStatusDetails = currentValue
        ),
        tradingVolumeForQuarter = quarterTimeDepositProgressFactory.create(
            premierProgress = premierProgress,
            currentValue = currentValue,
            currency = currency
        ),
        converterChipState = NextQuarterTierUiModel.ConverterChipState.Loading,
        lifeTimeDeposit = lifeTimeDepositProgressFactory.create(
            premierProgress = premierProgress,
            premierStatusDetails = currentValue,
            currency = currency
        ),
        hotToUpdateText = howToUpdateTitleFactory.create(
            currentValue = currentValue
        ),
        status = currentValue.status,
    )
}
