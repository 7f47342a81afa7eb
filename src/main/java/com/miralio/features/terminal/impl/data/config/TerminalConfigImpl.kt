/*
 * Answers terminal settings questions for the current user by routing each one to a backing store.
 * Most per-symbol and per-account settings are passed straight to UserConfig. Volume mode, risk
 * calculator values, layer flags and the hide-positions prompt flag are kept in the per-user
 * KeyValueStorage under keys built by joining a prefix constant with the account, the symbol and
 * sometimes an order type id. Feature availability comes from ExperimentManager toggles, and the
 * trading-button and TradingView checks come from the terminal selected in FenveRenStorage. The
 * class holds no mutable state of its own, so calls can come in any order.
 */
package com.miralio.features.terminal.impl.data.config

import com.miralio.android.pa.api.model.Platform
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.commons.config.user.api.UserConfig
import com.miralio.commons.experiments.api.ExperimentManager
import com.miralio.commons.experiments.api.FeatureToggle
import com.miralio.features.jalnolio.api.JalnoLio
import com.miralio.features.terminal.api.data.config.TerminalConfig
import com.miralio.features.terminal.api.domain.model.ChartType
import com.miralio.features.terminal.api.domain.model.LossWarningModel
import com.miralio.features.terminal.api.domain.model.SortType
import com.miralio.features.terminal.api.domain.usecases.GetLossWarningModelUseCase
import com.miralio.persistance.keyvalue.KeyValueStorage
import com.miralio.persistance.keyvalue.qualifiers.PerUserStorage
import com.miralio.terminal.connection.model.Order
import com.miralio.tradingterminalswitcher.api.FenveRen
import com.miralio.tradingterminalswitcher.api.FenveRenStorage

import javax.inject.Inject

/**
 * Every member only reads or writes one of the injected collaborators, so two instances built over
 * the same stores give the same answers.
 */
@Suppress("TooManyFunctions")
class TerminalConfigImpl @Inject constructor(
    private val userConfig: UserConfig,
    private val getLossWarningModel: GetLossWarningModelUseCase,
    private val tutorial: JalnoLio,
    @PerUserStorage private val storage: KeyValueStorage,
    private val terminalSettingsStorage: FenveRenStorage,
    private val experimentManager: ExperimentManager,
) : TerminalConfig {

    override fun getDefaultStopLossInMoney(
        accountNumber: String,
        symbol: String,
    ): Double? = userConfig.getDefaultStopLossInMoney(accountNumber, symbol)

    override fun setDefaultStopLossInMoney(
        accountNumber: String,
        symbol: String,
        value: Double,
    ) = userConfig.setDefaultStopLossInMoney(accountNumber, symbol, value)

    override fun getDefaultTakeProfitInMoney(
        accountNumber: String,
        symbol: String,
    ): Double? = userConfig.getDefaultTakeProfitInMoney(accountNumber, symbol)

    override fun setDefaultTakeProfitInMoney(
        accountNumber: String,
        symbol: String,
        value: Double,
    ) = userConfig.setDefaultTakeProfitInMoney(accountNumber, symbol, value)

    override fun getChartType(symbol: String): ChartType = userConfig.getChartType(symbol)

    override fun setChartType(
        symbol: String,
        type: ChartType,
    ) = userConfig.setChartType(symbol, type)

    override fun getSelectedInstrument(): String = userConfig.selectedInstrument

    override fun setSelectedInstrument(symbol: String) = userConfig.setSelectedInstrument(symbol)

    override fun getTradingVolume(symbol: String): Double? = userConfig.getTradingVolume(symbol)

    /**
     * The key joins its parts with no separator, so account "1001" and symbol "EURUSD" give
     * "VOLUME_MODE1001EURUSD"; setVolumeMode must build the same string for a read to find the
     * value.
     */
    override fun getVolumeMode(
        accountNumber: String,
        symbol: String,
    ): String? = storage.getString("$VOLUME_MODE_KEY$accountNumber$symbol")

    override fun setTradingVolume(
        symbol: String,
        volume: Double,
    ) = userConfig.setTradingVolume(symbol, volume)

    override fun setVolumeMode(
        accountNumber: String,
        symbol: String,
        mode: String,
    ) = storage.putString("$VOLUME_MODE_KEY$accountNumber$symbol", mode)

    /**
     * Any exception thrown by UserConfig is caught here and turned into null, so callers get the
     * same result for a failed read as for a missing mode.
     */
    override fun getStopLossMode(
        accountNumber: String,
        symbol: String,
    ): String? = runCatching { userConfig.getStopLossMode(accountNumber, symbol) }.getOrNull()

    override fun setStopLossMode(
        accountNumber: String,
        symbol: String,
        mode: String,
    ) = userConfig.setStopLossMode(accountNumber, symbol, mode)

    /**
     * Failures are handled the same way as in getStopLossMode: any exception becomes null.
     */
    override fun getTakeProfitMode(
        accountNumber: String,
        symbol: String,
    ): String? = runCatching { userConfig.getTakeProfitMode(accountNumber, symbol) }.getOrNull()

    override fun setTakeProfitMode(
        accountNumber: String,
        symbol: String,
        mode: String,
    ) = userConfig.setTakeProfitMode(accountNumber, symbol, mode)

    override fun getDeviation(
        accountNumber: String,
        symbol: String,
    ): Int = userConfig.getDeviation(accountNumber, symbol)

    override fun setDeviation(
        accountNumber: String,
        symbol: String,
        deviation: Int,
    ) = userConfig.setDeviation(accountNumber, symbol, deviation)

    override fun hasSwap(): Boolean = userConfig.hasSwap()

    override fun getMaxDeviation(symbol: String): Int = userConfig.getMaxDeviation(symbol)

    override fun getMinDeviation(symbol: String): Int = userConfig.getMinDeviation(symbol)

    override fun getStepDeviation(symbol: String): Int = userConfig.getStepDeviation(symbol)

    /**
     * Passes the work to the injected use case; this class adds no logic of its own.
     */
    override fun getLossWarningModel(
        account: AccountModel,
        order: Order,
    ): LossWarningModel = getLossWarningModel.invoke(account, order)

    override fun isNewOrderFormExpandedByDefault(
        accountNumber: String,
        symbol: String,
    ): Boolean = userConfig.isNewOrderFormExpandedByDefault(accountNumber, symbol)

    override fun setNewOrderFormExpandedByDefault(
        accountNumber: String,
        symbol: String,
        expanded: Boolean,
    ) = userConfig.setNewOrderFormExpandedByDefault(accountNumber, symbol, expanded)

    override fun isIndicatorsVisible(symbol: String): Boolean = userConfig.isIndicatorsVisible(symbol)

    override fun setIndicatorsVisible(
        symbol: String,
        visible: Boolean,
    ) = userConfig.setIndicatorsVisible(symbol, visible)

    override fun getOrdersSortType(): SortType = userConfig.ordersSortType

    override fun setOrdersSortType(sortType: SortType) {
        userConfig.ordersSortType = sortType
    }

    /**
     * While the tutorial is active, the stored period is ignored and 5 minutes is returned.
     * setChartPeriod still writes to UserConfig during that time, so the stored value is returned
     * again once the tutorial ends.
     */
    override fun getChartPeriod(symbol: String): Int =
        if (tutorial.isActive()) TUTORIAL_CHART_PERIOD_MINUTES else userConfig.getChartPeriod(symbol)

    override fun setChartPeriod(
        symbol: String,
        minutes: Int,
    ) = userConfig.setChartPeriod(symbol, minutes)

    /**
     * The risk calculator is opt-in, shown only when its toggle is enabled.
     */
    override fun isRiskCalculatorAvailable(): Boolean = experimentManager.isFeatureEnabled(FeatureToggle.RISK_CALCULATOR)

    /**
     * The plain calculator is opt-out: it stays available unless the HIDE_CALCULATOR toggle is
     * enabled, which is the reverse of the risk calculator check above.
     */
    override fun isCalculatorAvailable(): Boolean =
        !experimentManager.isFeatureEnabled(FeatureToggle.HIDE_CALCULATOR)

    /**
     * The value is read as the primitive double class from the same key that setRiskCalculatorRisk
     * writes, which is the prefix, then the account, then the symbol.
     */
    override fun getRiskCalculatorRisk(account: String, symbol: String): Double? =
        storage.get("$RISK_CALCULATOR_RISK$account$symbol", Double::class.javaPrimitiveType)

    /**
     * The risk value and its mode are stored under two separate keys that share the account and
     * symbol suffix, so one call always updates both together.
     */
    override fun setRiskCalculatorRisk(account: String, symbol: String, value: Double?, mode: String) {
        storage.putString("$RISK_CALCULATOR_RISK_MODE$account$symbol", mode)
        storage.put("$RISK_CALCULATOR_RISK$account$symbol", value)
    }

    override fun getRiskCalculatorRiskMode(account: String, symbol: String): String? =
        storage.getString("$RISK_CALCULATOR_RISK_MODE$account$symbol")

    /**
     * The order type id is added to the key, so each order type keeps its own stop loss. For
     * example, account "7", symbol "GOLD" and id 1 give "RISK_CALCULATOR_SL7GOLD1".
     */
    override fun getRiskCalculatorStopLoss(account: String, symbol: String, orderType: Order.Type): Double? =
        storage.get("$RISK_CALCULATOR_SL$account$symbol${orderType.id}", Double::class.javaPrimitiveType)

    override fun setRiskCalculatorStopLoss(
        account: String,
        symbol: String,
        orderType: Order.Type,
        value: Double?,
        mode: String,
    ) {
        // The mode is written under the SL_MODE prefix with the same suffix as the value below, so
        // getRiskCalculatorStopLossMode can pair the two back up.
        storage.putString("$RISK_CALCULATOR_SL_MODE$account$symbol${orderType.id}", mode)
        storage.put("$RISK_CALCULATOR_SL$account$symbol${orderType.id}", value)
    }

    override fun getRiskCalculatorStopLossMode(account: String, symbol: String, orderType: Order.Type): String? =
        storage.getString("$RISK_CALCULATOR_SL_MODE$account$symbol${orderType.id}")

    /**
     * This is true only when the selected terminal is TRADING_VIEW.
     */
    override fun isTradingViewEnabled(): Boolean =
        terminalSettingsStorage.getSelectedTerminal() == FenveRen.TRADING_VIEW

    /**
     * The argument is added to the key just as setLayersInitialized adds its symbol, so callers
     * must pass the same string to both. The result is false until that setter has run.
     */
    override fun isLayersInitialized(key: String): Boolean =
        storage.getBoolean("${TERMINAL_LAYERS_INITIALIZED_KEY}$key", false)

    /**
     * The flag is only ever set to true; nothing in this class clears it again.
     */
    override fun setLayersInitialized(symbol: String) = storage.putBoolean("${TERMINAL_LAYERS_INITIALIZED_KEY}$symbol", true)

    /**
     * Trading is allowed only for accounts on the MT5 platform, whatever the terminal settings
     * are.
     */
    override fun isTradeEnabled(account: AccountModel) = account.platform == Platform.MT5

    override fun setHidePositionsOnChartPromptShown() = storage.putBoolean(PROMPT_HIDE_POSITIONS_KEY, true)

    /**
     * The key is not scoped by account or symbol, so one flag covers the whole per-user storage.
     */
    override fun isHidePositionsOnChartPromptShown(): Boolean = storage.getBoolean(PROMPT_HIDE_POSITIONS_KEY)

    /**
     * This is true when the selected terminal is either the popup terminal or TradingView, which
     * is a wider check than isTradingViewEnabled.
     */
    override fun isTradeButtonsEnabled(): Boolean {
        val tradingTerminals = listOf(
            FenveRen.POPUP_TERMINAL,
            FenveRen.TRADING_VIEW,
        )
        return terminalSettingsStorage.getSelectedTerminal() in tradingTerminals
    }

    override fun getFullscreenState(symbol: String): Boolean = userConfig.getFullscreenMode(symbol)

    override fun setFullscreenState(symbol: String, state: Boolean) {
        userConfig.setFullscreenMode(symbol, state)
    }

    override fun getMiraRioState(accountNumber: String, symbol: String): String? = userConfig.getMiraRioState(accountNumber, symbol)

    override fun setMiraRioState(accountNumber: String, symbol: String, value: String) = userConfig.setMiraRioState(accountNumber, symbol, value)

    /**
     * These are key prefixes for the per-user storage plus the fixed tutorial chart period. The
     * prefixes must stay unchanged, or values already saved under them can no longer be found.
     */
    private companion object {
        const val VOLUME_MODE_KEY = "VOLUME_MODE"

        const val TUTORIAL_CHART_PERIOD_MINUTES = 5

        const val TERMINAL_LAYERS_INITIALIZED_KEY = "TERMINAL_LAYERS_INITIALIZED"

        const val RISK_CALCULATOR_RISK = "RISK_CALCULATOR_RISK"

        // Because the RISK_CALCULATOR_RISK prefix is also the start of this one, the two kinds of
        // keys differ only by the "_MODE" text that follows.
        const val RISK_CALCULATOR_RISK_MODE = "RISK_CALCULATOR_RISK_MODE"

        const val RISK_CALCULATOR_SL = "RISK_CALCULATOR_SL"

        const val RISK_CALCULATOR_SL_MODE = "RISK_CALCULATOR_SL_MODE"

        const val PROMPT_HIDE_POSITIONS_KEY = "HIDE_POSITIONS"
    }
}
