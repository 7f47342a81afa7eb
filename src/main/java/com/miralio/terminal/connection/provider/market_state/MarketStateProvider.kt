package com.miralio.terminal.connection.provider.market_state

import com.miralio.terminal.connection.model.Schedules
import com.miralio.terminal.connection.utils.MarketState
import kotlinx.coroutines.flow.Flow

/**
 * Provides Market State info
 */
public interface MarketStateProvider {

    /**
     * Returns information about the Market State for the given [symbol] and [schedules].
     */
    public fun currentMarketState(symbol: String, schedules: Schedules): MarketState

    /**
     * Returns information about the PreMarket State for the given [symbol] and [schedules].
     */
    public fun currentPreMarketState(symbol: String, schedules: Schedules): MarketState

    /**
     * Returns True if Market or PreMarket is opened for the given [symbol] and [schedules].
     */
    public fun isMarketOpen(symbol: String, schedules: Schedules): Boolean

    /**
     * Returns True if Market is opened and PreMarket is closed for the given [symbol] and [schedules].
     */
    public fun isTradableNow(symbol: String, schedules: Schedules): Boolean

    /**
     * Returns the flow that emits information about current Market State at a start and then every time when this State changed
     */
    public fun listenMarketState(symbol: String, schedules: Schedules): Flow<MarketState>
}
