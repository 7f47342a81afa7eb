/*
 * Contract for terminal preferences and flags, stored at three levels: per account number and
 * symbol for order-form defaults, per symbol for chart and view state, and global for selections
 * and feature switches. Risk-calculator values add the order type as a third key, so buy and sell
 * settings for one symbol stay separate. Getters with nullable returns may have nothing stored,
 * while non-null getters must always produce a value.
 */
package com.miralio.features.terminal.api.data.config

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.features.terminal.api.domain.model.ChartType
import com.miralio.features.terminal.api.domain.model.LossWarningModel
import com.miralio.features.terminal.api.domain.model.SortType
import com.miralio.terminal.connection.model.Order

interface TerminalConfig {

    fun hasSwap(): Boolean

    fun isHidePositionsOnChartPromptShown(): Boolean

    fun setHidePositionsOnChartPromptShown()

    fun isCalculatorAvailable(): Boolean

    fun isRiskCalculatorAvailable(): Boolean

    fun isTradeButtonsEnabled(): Boolean

    /**
     * Keyed by both account number and symbol, so changing one pair leaves every other pair
     * unchanged.
     */
    fun isNewOrderFormExpandedByDefault(accountNumber: String, symbol: String): Boolean

    fun setNewOrderFormExpandedByDefault(accountNumber: String, symbol: String, expanded: Boolean)

    /**
     * The per-account value here is separate from the per-symbol bounds given by getMinDeviation,
     * getMaxDeviation and getStepDeviation.
     */
    fun getDeviation(accountNumber: String, symbol: String): Int

    fun setDeviation(accountNumber: String, symbol: String, deviation: Int)

    fun getVolumeMode(accountNumber: String, symbol: String): String?

    fun setVolumeMode(accountNumber: String, symbol: String, mode: String)

    fun getDefaultTakeProfitInMoney(accountNumber: String, symbol: String): Double?

    fun setDefaultTakeProfitInMoney(accountNumber: String, symbol: String, value: Double)

    fun getDefaultStopLossInMoney(accountNumber: String, symbol: String): Double?

    fun setDefaultStopLossInMoney(accountNumber: String, symbol: String, value: Double)

    fun getTakeProfitMode(accountNumber: String, symbol: String): String?

    fun setTakeProfitMode(accountNumber: String, symbol: String, mode: String)

    fun getStopLossMode(accountNumber: String, symbol: String): String?

    fun setStopLossMode(accountNumber: String, symbol: String, mode: String)

    /**
     * Stored as a raw string, so callers parse and format it themselves.
     */
    fun getMiraRioState(accountNumber: String, symbol: String): String?

    fun setMiraRioState(accountNumber: String, symbol: String, value: String)

    fun getChartType(symbol: String): ChartType

    fun setChartType(symbol: String, type: ChartType)

    /**
     * The setter names its argument minutes, so the period is read and written in minutes.
     */
    fun getChartPeriod(symbol: String): Int

    fun setChartPeriod(symbol: String, minutes: Int)

    fun getTradingVolume(symbol: String): Double?

    fun setTradingVolume(symbol: String, volume: Double)

    /**
     * Takes the whole account model rather than an account number, unlike the other per-account
     * methods.
     */
    fun isTradeEnabled(account: AccountModel): Boolean

    fun isTradingViewEnabled(): Boolean

    fun getFullscreenState(symbol: String): Boolean

    fun setFullscreenState(symbol: String, state: Boolean)

    fun getSelectedInstrument(): String

    fun setSelectedInstrument(symbol: String)

    fun getOrdersSortType(): SortType

    fun setOrdersSortType(sortType: SortType)

    fun isIndicatorsVisible(symbol: String): Boolean

    fun setIndicatorsVisible(symbol: String, visible: Boolean)

    /**
     * Each setter writes a value together with its mode in one call, but they are read back
     * through two getters, so a caller needs both reads to restore a form.
     */
    fun getRiskCalculatorStopLoss(account: String, symbol: String, orderType: Order.Type): Double?

    fun setRiskCalculatorStopLoss(account: String, symbol: String, orderType: Order.Type, value: Double?, mode: String)

    fun getRiskCalculatorStopLossMode(account: String, symbol: String, orderType: Order.Type): String?

    fun getRiskCalculatorRisk(account: String, symbol: String): Double?

    fun setRiskCalculatorRisk(account: String, symbol: String, value: Double?, mode: String)

    fun getRiskCalculatorRiskMode(account: String, symbol: String): String?

    fun isLayersInitialized(key: String): Boolean

    fun setLayersInitialized(symbol: String)

    /**
     * Minimum, maximum and step are keyed only by symbol and bound the per-account deviation.
     */
    fun getMinDeviation(symbol: String): Int

    fun getMaxDeviation(symbol: String): Int

    fun getStepDeviation(symbol: String): Int

    /**
     * Builds a warning model from the account and a single order, not from any stored preference.
     */
    fun getLossWarningModel(account: AccountModel, order: Order): LossWarningModel
}
