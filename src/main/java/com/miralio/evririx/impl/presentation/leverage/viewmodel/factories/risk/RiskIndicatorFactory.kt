/*
 * Declares the mapping from a leverage to the risk indicator shown with it.
 */
package com.miralio.evririx.impl.presentation.leverage.viewmodel.factories.level

import account4.Leverage
import com.miralio.evririx.impl.presentation.leverage.models.items.RiskIndicator

internal interface RiskIndicatorFactory {

    fun create(leverage: Leverage): RiskIndicator

}
