package com.miralio.evririx.impl.presentation.leverage.viewmodel.factories.risk

import com.miralio.android.pa.domain.interactor.model.account.Leverage
import com.miralio.evririx.impl.presentation.leverage.models.items.RiskIndicator
import javax.inject.Inject

internal class RiskIndicatorFactoryImpl @Inject constructor() : RiskIndicatorFactory {

    /**
     * This is an expression body, so the when must cover every Leverage.Risk. A new risk level
     * won't compile until it is mapped here.
     */
    override fun create(leverage: Leverage) =
        when (leverage.risk) {
            Leverage.Risk.LOW -> RiskIndicator.Low
            Leverage.Risk.MEDIUM -> RiskIndicator.Medium
            Leverage.Risk.HIGH -> RiskIndicator.High
        }

}
