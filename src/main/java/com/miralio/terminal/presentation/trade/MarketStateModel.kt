/*
 * Combines a symbol's trade mode with its current and previous market state to detect when the
 * market opens.
 */
package com.miralio.terminal.presentation.trade

import com.miralio.terminal.connection.model.TradeMode
import com.miralio.terminal.connection.utils.MarketState

data class MarketStateModel(
    val symbol: String,
    val tradeMode: TradeMode,
    val state: MarketState,
    val preState: MarketState,
) {

    /**
     * True only on a change from a closed previous state to an open current state, and only when
     * the trade mode allows opening.
     */
    val isOpened: Boolean
        get() = state.isOpen && !preState.isOpen && tradeMode.openEnabled
}
