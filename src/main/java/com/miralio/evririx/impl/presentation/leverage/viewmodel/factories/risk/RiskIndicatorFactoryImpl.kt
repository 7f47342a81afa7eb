package com.miralio.evririx.impl.presentation.leverage.viewmodel.factories.level

import account4.Leverage
import account4.LeverageType
import com.miralio.evririx.impl.presentation.leverage.models.items.RiskIndicator
import javax.inject.Inject

internal class RiskIndicatorFactoryImpl @Inject constructor() : RiskIndicatorFactory {

    /**
     * This is an expression body, so the when must cover every LeverageType. A new risk level
     * won't compile until it is mapped here.
     */
    override fun create(leverage: Leverage) =
        when (leverage.level) {
            LeverageType.LOW -> RiskIndicator.Low
            LeverageType.MEDIUM -> RiskIndicator.Medium
            LeverageType.HIGH -> RiskIndicator.High
        }

}
