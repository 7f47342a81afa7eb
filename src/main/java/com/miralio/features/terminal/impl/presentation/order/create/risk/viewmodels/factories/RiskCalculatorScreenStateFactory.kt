/*
 * Declares how the risk calculator's screen state is built for one instrument and order type, from
 * an optional starting stop loss, pending price and default modes.
 */
package com.miralio.features.terminal.impl.presentation.order.create.risk.viewmodels.factories

import com.miralio.features.terminal.impl.presentation.order.create.models.TpSlValue
import com.miralio.features.terminal.impl.presentation.order.create.risk.models.DefaultMode
import com.miralio.features.terminal.impl.presentation.order.create.risk.models.ScreenState
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import kotlinx.coroutines.CoroutineScope

interface RiskCalculatorScreenStateFactory {
    /**
     * Suspends while building, takes the caller's coroutine scope, and may return null instead of
     * a state.
     */
    suspend fun create(
        scope: CoroutineScope,
        instrument: Instrument,
        type: Order.Type,
        stopLoss: TpSlValue?,
        pendingPrice: Double?,
        defaultRiskMode: DefaultMode?,
        defaultStopLossMode: DefaultMode?
    ): ScreenState?
}
