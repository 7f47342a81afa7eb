package com.miralio.terminal.connection.provider.leverage

import com.miralio.terminal.connection.model.HmrRange
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import kotlinx.coroutines.flow.Flow

/**
 * SuffixLeverageProvider wraps another implementation and appends the account suffix to symbols
 * before delegating. Callers therefore pass bare symbols, except to getBaseLeverage.
 * listenHighMarginRequirements calls hasHighMarginRequirements once per polling interval.
 */
interface LeverageProvider {

    /**
     * Returns leverage for the instrument.
     *
     * @param instrument to calculate leverage for
     * @param type trade direction
     * @return leverage value
     */
    fun getLeverage(instrument: Instrument, type: Order.Type): Int

    /**
     * Returns base leverage for the instrument.
     *
     * @param instrument to calculate leverage for
     * @param type trade direction
     * @return leverage value
     */
    fun getBaseLeverage(instrument: Instrument, type: Order.Type): Int

    /**
     * Returns a flow of account leverage changes.
     */
    fun listenAccountLeverageChanges(): Flow<Long>

    /**
     * Returns high margin ranges for symbol.
     * @param symbol symbol to get leverage ranges for
     * @return high margin ranges of the symbol
     */
    fun getHighMarginRequirementsRanges(symbol: String): List<HmrRange>

    /**
     * Checks if symbol has any high margin tiers.
     *
     * @param symbol to check for
     * @return true if symbol has any high margin tiers
     */
    fun hasHighMarginRequirements(symbol: String): Boolean
}
