/*
 * Combines a symbol's trade mode with its current and previous market state.
 */
package com.miralio.features.terminal.impl.presentation.trade.models

import com.miralio.terminal.connection.model.TradeMode
import com.miralio.terminal.connection.utils.MarketState

data class MarketStateModel(
    val symbol: String,
    val tradeMode: TradeMode,
    val state: MarketState,
    val preState: MarketState
) {

    /**
     * True only on the move into open: open now, not open before, and the trade mode's openEnabled
     * is set. A market that was already open gives false.
     */
    fun isOpened(): Boolean {
        return state.isOpen && !preState.isOpen && tradeMode.openEnabled
    }
}
