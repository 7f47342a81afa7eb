/*
 * Declares how a leverage option is turned into a PredefinedLeverageUiItem, given the risk title
 * and corners to show with it.
 */
package com.miralio.evririx.impl.presentation.leverage.viewmodel.factories.leverage.predefined.single

import account4.Leverage
import com.miralio.evririx.impl.presentation.leverage.models.items.PredefinedLeverageUiItem

internal interface PredefinedLeverageFactory {

    fun create(
        leverage: Leverage,
        riskTitle: PredefinedLeverageUiItem.RiskTitle,
        corners: PredefinedLeverageUiItem.Corners
    ): PredefinedLeverageUiItem

}
