package com.miralio.evririx.impl.presentation.leverage.viewmodel.factories.risk

import com.miralio.android.pa.domain.interactor.model.account.Leverage
import com.miralio.evririx.impl.presentation.leverage.models.items.RiskIndicator

/**
 * Maps a leverage to the indicator shown for its risk level.
 */
internal interface RiskIndicatorFactory {

    fun create(leverage: Leverage): RiskIndicator

}
