package com.miralio.android.pa.di.feature.terminal

import com.miralio.android.pa.AppConfig
import com.miralio.commons.config.user.api.UserConfig
import com.miralio.android.pa.api.model.Platform
import com.miralio.android.pa.di.feature.jalnolio.GetLossWarningModelUseCase
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.features.jalnolio.api.JalnoLio
import com.miralio.persistance.keyvalue.KeyValueStorage
import com.miralio.persistance.keyvalue.qualifiers.PerUserStorage
import com.miralio.terminal.api.data.config.TerminalConfig
import com.miralio.features.terminal.api.domain.model.ChartType
import com.miralio.terminal.api.model.LossWarningModel
import com.miralio.terminal.api.model.Period
import com.miralio.features.terminal.api.domain.model.SortType
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.model.chartCandleSizes
import com.miralio.tradingterminalswitcher.api.FenveRen
import com.miralio.tradingterminalswitcher.api.FenveRenStorage

import javax.inject.Inject

/**
 * Implements TerminalConfig by routing each setting to one backing source. Per-symbol and
 * per-account preferences go to userConfig, app-wide feature flags come from appConfig, and the
 * volume mode, the hide-positions prompt and the layers flags are kept under prefixed keys in the
 * per-user key-value storage. The trading-terminal choice comes from fenveRenStorage. No value is
 * cached here, so every read reflects the current state of its source.
 */
internal class TerminalConfigImpl @Inject constructor(
    private val appConfig: AppConfig,
    private val userConfig: UserConfig,
    private val getLossWarningModel: GetLossWarningModelUseCase,
    private val tutorial: JalnoLio,
    @PerUserStorage private val storage: KeyValueStorage,
    private val fenveRenStorage: FenveRenStorage
) : TerminalConfig {

    /**
     * Deviation is stored per account and symbol, while its min, max and step limits are looked up
     * per symbol only, so every account shares one range for a symbol.
     */
    override fun getDeviation(accountNumber: String, symbol: String): Int {
        return userConfig.getDeviation(accountNumber, symbol)
    }

    override fun getMinDeviation(symbol: String): Int {
        return userConfig.getMinDeviation(symbol)
    }

    override fun getMaxDeviation(symbol: String): Int {
        return userConfig.getMaxDeviation(symbol)
    }

    override fun getStepDeviation(symbol: String): Int {
        return userConfig.getStepDeviation(symbol)
    }

    override fun setDeviation(accountNumber: String, symbol: String, deviation: Int) {
        userConfig.setDeviation(accountNumber, symbol, deviation)
    }

    /**
     * The nullable result from userConfig is passed through unchanged, so callers must handle a
     * symbol with no volume.
     */
    override fun getTradingVolume(symbol: String): Double? {
        return userConfig.getTradingVolume(symbol)
    }

    override fun setTradingVolume(symbol: String, volume: Double) {
        userConfig.setTradingVolume(symbol, volume)
    }

    override fun hasSwap(): Boolean {
        return userConfig.hasSwap()
    }

    /**
     * The tutorial overrides the user's stored period with the 5-minute candle, as long as
     * chartPeriods contains one; if it doesn't, the normal lookup below runs instead.
     */
    override fun getChartPeriod(symbol: String): Period {
        if (tutorial.isActive()) {
            val period = chartPeriods.firstOrNull {
                it.minutes == TUTORIAL_CHART_PERIOD_MINUTES
            }
            period?.let { return period }
        }
        // Stored minutes are matched against the known candle sizes, and an unknown value falls
        // back to the first entry. For example, a stored 7 with no 7-minute period yields
        // chartPeriods.first(). This needs chartCandleSizes to be non-empty, otherwise first()
        // throws.
        return userConfig.getChartPeriod(symbol).let { minutes -> chartPeriods.find { it.minutes == minutes } ?: chartPeriods.first() }
    }

    /**
     * Minutes are stored without checking them against chartPeriods; getChartPeriod maps any
     * unmatched value back to the first period when reading.
     */
    override fun setChartPeriod(symbol: String, minutes: Int) {
        userConfig.setChartPeriod(symbol, minutes)
    }

    override val chartPeriods: List<Period> get() {
        return chartCandleSizes
    }

    override fun getChartType(symbol: String): ChartType {
        return userConfig.getChartType(symbol)
    }

    override val chartTypes: List<ChartType> get() {
        return appConfig.chartTypes
    }

    override fun setChartType(symbol: String, type: ChartType) {
        return userConfig.setChartType(symbol, type)
    }

    /**
     * The getter reads userConfig.selectedInstrument directly, and the setter writes through
     * setSelectedInstrument, so both sides go to the same user store.
     */
    override var selectedInstrument: String get() {
        return userConfig.selectedInstrument
    }

    set(symbol) {
        userConfig.setSelectedInstrument(symbol)
    }

    override fun getFullscreenState(symbol: String): Boolean {
        return userConfig.getFullscreenMode(symbol)
    }

    override fun setFullscreenState(symbol: String, state: Boolean) {
        userConfig.setFullscreenMode(symbol, state)
    }

    override val defaultInstrument: String get() {
        return appConfig.defaultInstrument
    }

    override fun setStopLossMode(accountNumber: String, symbol: String, mode: String) {
        userConfig.setStopLossMode(accountNumber, symbol, mode)
    }

    override fun setTakeProfitMode(accountNumber: String, symbol: String, mode: String) {
        userConfig.setTakeProfitMode(accountNumber, symbol, mode)
    }

    /**
     * runCatching turns any exception from userConfig into null, so a failed read looks the same
     * to callers as a mode that was never set. The setters are not wrapped and can still throw.
     */
    override fun getStopLossMode(accountNumber: String, symbol: String): String? {
        return runCatching {
            userConfig.getStopLossMode(accountNumber, symbol)
        }.getOrNull()
    }

    override fun getTakeProfitMode(accountNumber: String, symbol: String): String? {
        return runCatching {
            userConfig.getTakeProfitMode(accountNumber, symbol)
        }.getOrNull()
    }

    override fun setDefaultTakeProfitInMoney(
        accountNumber: String,
        symbol: String,
        value: Double
    ) {
        userConfig.setDefaultTakeProfitInMoney(accountNumber, symbol, value)
    }

    /**
     * Money-based stop-loss and take-profit defaults are kept per account and symbol and come back
     * as nullable values.
     */
    override fun getDefaultTakeProfitInMoney(accountNumber: String, symbol: String): Double? {
        return userConfig.getDefaultTakeProfitInMoney(accountNumber, symbol)
    }

    override fun setDefaultStopLossInMoney(
        accountNumber: String,
        symbol: String,
        value: Double
    ) {
        userConfig.setDefaultStopLossInMoney(accountNumber, symbol, value)
    }

    override fun getDefaultStopLossInMoney(accountNumber: String, symbol: String): Double? {
        return userConfig.getDefaultStopLossInMoney(accountNumber, symbol)
    }

    /**
     * Both conditions must hold: when the app-level flag is off, this returns false whatever the
     * user stored.
     */
    override fun isNewOrderFormExpandedByDefault(accountNumber: String, symbol: String): Boolean {
        return appConfig.isDefaultOrderFormEnabled &&
            userConfig.isNewOrderFormExpandedByDefault(accountNumber, symbol)
    }

    /**
     * While the app flag is off, writes are dropped, so the previously stored preference is kept
     * for when the flag comes back on.
     */
    override fun setNewOrderFormExpandedByDefault(accountNumber: String, symbol: String, expanded: Boolean) {
        if (appConfig.isDefaultOrderFormEnabled) {
            userConfig.setNewOrderFormExpandedByDefault(accountNumber, symbol, expanded)
        }
    }

    /**
     * True only when the selected terminal is POPUP_TERMINAL or TRADING_VIEW; any other selection
     * gives false. It is re-read from fenveRenStorage on every access.
     */
    override val isTradeButtonsEnabled: Boolean get() {
        return listOf(
            FenveRen.POPUP_TERMINAL, FenveRen.TRADING_VIEW
        ).contains(fenveRenStorage.getSelectedTerminal())
    }

    override fun getVolumeMode(accountNumber: String, symbol: String): String? {
        // The key is the prefix, account number and symbol joined with no separator. For example,
        // account "123" and symbol "EURUSD" give "VOLUME_MODE123EURUSD". setVolumeMode builds the
        // key the same way, and it must stay that way for reads to find writes.
        val key = "$VOLUME_MODE_KEY$accountNumber$symbol"
        return storage.getString(key)
    }

    override fun setVolumeMode(accountNumber: String, symbol: String, mode: String) {
        val key = "$VOLUME_MODE_KEY$accountNumber$symbol"
        storage.putString(key, mode)
    }

    override fun getMiraRioState(accountNumber: String, symbol: String): String? {
        return userConfig.getMiraRioState(accountNumber, symbol)
    }

    override fun setMiraRioState(accountNumber: String, symbol: String, value: String) {
        userConfig.setMiraRioState(accountNumber, symbol, value)
    }

    /**
     * Loss-warning building is handed entirely to GetLossWarningModelUseCase.
     */
    override fun getLossWarningModel(
        account: AccountModel,
        order: Order
    ): LossWarningModel {
        return getLossWarningModel.invoke(account, order)
    }

    override val isEconomicCalendarEnabled: Boolean get() {
        return appConfig.isEconomicCalendarEnabled
    }

    override val isNewsEnabled: Boolean get() {
        return appConfig.isNewsEnabled
    }

    /**
     * Trading is allowed only for accounts on the MT5 platform; every other platform returns
     * false.
     */
    override fun isTradeEnabled(account: AccountModel): Boolean {
        return account.platform == Platform.MT5
    }

    /**
     * The sort order is a single user-level value, not kept per account or symbol.
     */
    override var ordersSortType: SortType get() {
        return userConfig.ordersSortType
    }

    set(sortType) {
        userConfig.ordersSortType = sortType
    }

    override val isAnalyticsEnabled: Boolean get() {
        return appConfig.isAnalyticsEnabled
    }

    /**
     * True only for TRADING_VIEW, so whenever this is true, isTradeButtonsEnabled is true as well.
     */
    override val isTradingViewEnabled: Boolean get() {
        return fenveRenStorage.getSelectedTerminal() == FenveRen.TRADING_VIEW
    }

    override val isHmrIndicatorAvailable: Boolean get() {
        return appConfig.isHmrIndicatorAvailable
    }

    override fun isIndicatorsVisible(symbol: String): Boolean {
        return userConfig.isIndicatorsVisible(symbol)
    }

    override fun setIndicatorsVisible(symbol: String, visible: Boolean) {
        return userConfig.setIndicatorsVisible(symbol, visible)
    }

    /**
     * This is one flag for the whole user storage, not per symbol. It can only be set to true
     * here, so once shown, the prompt stays marked as shown.
     */
    override val isHidePositionsOnChartPromptShown: Boolean get() {
        val key = PROMPT_HIDE_POSITIONS_KEY
        return storage.getBoolean(key)
    }

    override fun setHidePositionsOnChartPromptShown() {
        val key = PROMPT_HIDE_POSITIONS_KEY
        storage.putBoolean(key, true)
    }

    /**
     * This answer comes from the same appConfig.isTradingEnabled check as isEvlaLorEnabled, so the
     * two always agree for a given account.
     */
    override fun isCloseByOppositeOrderEnabled(account: AccountModel): Boolean {
        return appConfig.isTradingEnabled(account)
    }

    override fun isLayersInitialized(key: String): Boolean {
        // The incoming value is appended to the prefix, e.g. "TERMINAL_LAYERS_INITIALIZED" plus
        // "EURUSD". Callers must pass the same symbol string used in setLayersInitialized, and a
        // missing key reads as false.
        val key = "$TERMINAL_LAYERS_INITIALIZED_KEY$key"
        return storage.getBoolean(key, false)
    }

    override fun setLayersInitialized(symbol: String) {
        val key = "$TERMINAL_LAYERS_INITIALIZED_KEY$symbol"
        storage.putBoolean(key, true)
    }

    override fun isEvlaLorEnabled(account: AccountModel): Boolean {
        return appConfig.isTradingEnabled(account)
    }

    /**
     * These are key prefixes in the per-user storage, plus the candle size the tutorial forces in
     * getChartPeriod.
     */
    companion object {
        private const val VOLUME_MODE_KEY = "VOLUME_MODE"
        private const val PROMPT_HIDE_POSITIONS_KEY = "HIDE_POSITIONS"
        private const val TERMINAL_LAYERS_INITIALIZED_KEY = "TERMINAL_LAYERS_INITIALIZED"
        private const val TUTORIAL_CHART_PERIOD_MINUTES = 5
    }
}
