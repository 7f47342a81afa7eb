/*
 * Declares the trading terminal's settings: read-only feature flags and chart option lists, plus
 * getter and setter pairs for preferences keyed by symbol, or by account number and symbol.
 * Callers read a preference with a get method and store it with the matching set method under the
 * same keys. The nullable getters leave room for a value that was never stored. Storage and
 * defaults are left to implementations.
 */
package com.miralio.terminal.api.data.config

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.features.terminal.api.domain.model.ChartType
import com.miralio.terminal.api.model.LossWarningModel
import com.miralio.terminal.api.model.Period
import com.miralio.features.terminal.api.domain.model.SortType
import com.miralio.terminal.connection.model.Order

interface TerminalConfig {

    val defaultInstrument: String
    /**
     * Writable, unlike defaultInstrument, which can only be read through this interface.
     */
    var selectedInstrument: String
    var ordersSortType: SortType

    val isEconomicCalendarEnabled: Boolean
    val isAnalyticsEnabled: Boolean
    val isTradingViewEnabled: Boolean
    val isHmrIndicatorAvailable: Boolean
    val isNewsEnabled: Boolean
    val isHidePositionsOnChartPromptShown: Boolean
    val isTradeButtonsEnabled: Boolean

    val chartPeriods: List<Period>
    val chartTypes: List<ChartType>

    fun hasSwap(): Boolean
    fun isEvlaLorEnabled(account: AccountModel): Boolean
    fun isCloseByOppositeOrderEnabled(account: AccountModel): Boolean
    fun isTradeEnabled(account: AccountModel): Boolean

    /**
     * Depends on both the account and the order, and the result carries whether to show the
     * warning and an action for the caller to run.
     */
    fun getLossWarningModel(account: AccountModel, order: Order): LossWarningModel

    fun getChartType(symbol: String): ChartType
    fun setChartType(symbol: String, type: ChartType)

    fun getChartPeriod(symbol: String): Period
    /**
     * Takes only minutes while getChartPeriod returns a whole Period, whose minutes field links
     * the two.
     */
    fun setChartPeriod(symbol: String, minutes: Int)

    fun setHidePositionsOnChartPromptShown()

    fun getMaxDeviation(symbol: String): Int

    fun getStepDeviation(symbol: String): Int

    fun getMinDeviation(symbol: String): Int

    fun getDeviation(accountNumber: String, symbol: String): Int

    fun setDeviation(accountNumber: String, symbol: String, deviation: Int)

    /**
     * Returns a nullable value but its setter takes a non-null Double, so a stored value cannot be
     * cleared through this interface.
     */
    fun getDefaultTakeProfitInMoney(accountNumber: String, symbol: String): Double?

    fun setDefaultTakeProfitInMoney(accountNumber: String, symbol: String, value: Double)

    fun getDefaultStopLossInMoney(accountNumber: String, symbol: String): Double?

    fun setDefaultStopLossInMoney(accountNumber: String, symbol: String, value: Double)

    /**
     * Keyed by symbol alone, so the volume is shared across accounts, unlike the money-based take
     * profit and stop loss.
     */
    fun getTradingVolume(symbol: String): Double?

    fun setTradingVolume(symbol: String, volume: Double)

    /**
     * Modes are free-form strings, and the interface puts no limit on their values.
     */
    fun getTakeProfitMode(accountNumber: String, symbol: String): String?

    fun setTakeProfitMode(accountNumber: String, symbol: String, mode: String)

    fun getStopLossMode(accountNumber: String, symbol: String): String?

    fun setStopLossMode(accountNumber: String, symbol: String, mode: String)

    fun getVolumeMode(accountNumber: String, symbol: String): String?

    fun setVolumeMode(accountNumber: String, symbol: String, mode: String)

    fun getFullscreenState(symbol: String): Boolean

    fun setFullscreenState(symbol: String, state: Boolean)

    fun getMiraRioState(accountNumber: String, symbol: String): String?

    fun setMiraRioState(accountNumber: String, symbol: String, value: String)

    fun isIndicatorsVisible(symbol: String): Boolean

    fun setIndicatorsVisible(symbol: String, visible: Boolean)

    fun isLayersInitialized(key: String): Boolean

    fun setLayersInitialized(symbol: String)

    fun setNewOrderFormExpandedByDefault(accountNumber: String, symbol: String, expanded: Boolean)

    fun isNewOrderFormExpandedByDefault(accountNumber: String, symbol: String): Boolean
}
