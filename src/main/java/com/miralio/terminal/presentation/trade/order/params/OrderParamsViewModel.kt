/*
 * Builds and updates the state of an order's parameters screen: stop loss, take profit, deviation
 * and pending open price, all held in the shared OrderEditForm. When trading is enabled for the
 * account, init collects the form's init models, and for each instrument initParamsModel builds a
 * ParamsModel. Each model has its own four pending modes per side, defaults restored from config,
 * and LiveData streams that combine the form's flows into FieldsModel and SettingsModel. The
 * setters write user input back into the form. setStopLoss and setTakeProfit also start a job that
 * feeds the chosen mode's priceFlow into the form. Money defaults are saved to config whenever the
 * form reports an order opened or modified.
 */
package com.miralio.terminal.presentation.trade.order.params

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.miralio.commons.analytics.api.Origin
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.core.presentation.BaseViewModel
import com.miralio.features.jalnolio.api.JalnoLio
import com.miralio.terminal.api.data.config.TerminalConfig
import com.miralio.terminal.connection.market.Calculator
import com.miralio.terminal.connection.market.Market
import com.miralio.terminal.connection.market.SimplePriceBound
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Quote
import com.miralio.terminal.connection.provider.quote.QuotesProvider
import com.miralio.terminal.connection.utils.isInstantExecution
import com.miralio.terminal.presentation.context.PriceEditContext
import com.miralio.terminal.presentation.context.StopLossEditContext
import com.miralio.terminal.presentation.context.TakeProfitEditContext
import com.miralio.terminal.presentation.trade.order.CalculationModel
import com.miralio.terminal.presentation.trade.order.FieldSettings
import com.miralio.terminal.presentation.trade.order.OrderEditForm
import com.miralio.terminal.presentation.trade.order.PendingMode
import com.miralio.terminal.presentation.trade.order.ProfitModel
import com.miralio.terminal.presentation.trade.order.getId
import com.miralio.terminal.utils.getConvenientStep
import com.miralio.terminal.utils.round
import com.miralio.terminal.utils.roundUp
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.awaitFirst
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named

/**
 * initValues, when not null, seeds the form in setInitValues; initSettings sets it to null once
 * its price has been used as an initial value.
 */
class OrderParamsViewModel @Inject constructor(
    private val market: Market,
    internal val account: AccountModel,
    internal val config: TerminalConfig,
    @Named("parent") val orderEditForm: OrderEditForm,
    private val quotesProvider: QuotesProvider,
    private val calculator: Calculator,
    private val takeProfitEditContext: TakeProfitEditContext,
    private val stopLossEditContext: StopLossEditContext,
    private val priceEditContext: PriceEditContext,
    internal var initValues: OrderEditParams?,
    private var tutorial: JalnoLio,
    @Named("input") private val inputOrigin: Origin
) : BaseViewModel() {

    /**
     * Logs exceptions that escape coroutines started with coroutineContext, so a failing collector
     * is logged instead of reaching the thread's default handler.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        logger.error(exception)
    }
    /**
     * The same context is given to every launch and asLiveData call here, so those collectors run
     * on Dispatchers.Default rather than the main thread.
     */
    private val coroutineContext = exceptionHandler + Dispatchers.Default

    /**
     * Stays null until the first initParamsModel finishes; params drops that null, and
     * saveDefaultTpslValues and the stop loss and take profit setters return early while it is
     * null.
     */
    internal val paramsFlow = MutableStateFlow<ParamsModel?>(null)
    val params: LiveData<ParamsModel> = paramsFlow.filterNotNull().asLiveData()
    /**
     * Each job holds the collector started by the matching setter; the setter cancels the previous
     * job before launching a new one, and init cancels both when a new instrument arrives.
     */
    internal var stopLossJob: Job? = null
    internal var takeProfitJob: Job? = null

    /**
     * The form callbacks are registered even when trading is disabled; saveDefaultTpslValues then
     * does nothing, because paramsFlow never gets an instrument.
     */
    init {
        if (config.isTradeEnabled(account)) {
            init()
        }
        orderEditForm.setOnOrderModified { saveDefaultTpslValues() }
        orderEditForm.setOnOrderOpened { saveDefaultTpslValues() }
    }

    /**
     * Picks a mode by priority: the money mode while the tutorial is active, then the mode whose
     * id equals the stored id, then the first entry. With the list from getPendingModes that first
     * entry is the price mode. An empty list would make first() throw, but getPendingModes always
     * returns four modes.
     */
    private fun getDefaultMode(modes: List<PendingMode>, id: String? = null): PendingMode {
        if (isTutorialEnabled()) {
            modes.find { it is PendingMode.MoneyPendingMode }?.let {
                return it
            }
        }
        id?.let {
            val pendingMode = modes.find { mode -> mode.getId() == id }
            if (pendingMode != null) {
                return pendingMode
            }
        }
        return modes.first()
    }

    /**
     * Converts the form's current stop loss price into the chosen mode's units before storing it,
     * and writes the id back to config, so a fallback choice is remembered as well. The mode is
     * then published on stopLossModeFlow, which initFields waits on.
     */
    private fun getDefaultStopLossMode(modes: List<PendingMode>, symbol: String): PendingMode {
        val accountNumber = account.number
        val mode = getDefaultMode(modes, config.getStopLossMode(accountNumber, symbol))
        val value = mode.getValueFromPrice(orderEditForm.stopLoss)
        config.setStopLossMode(accountNumber, symbol, mode.getId())
        mode.value = value
        orderEditForm.stopLossModeFlow.value = mode
        return mode
    }

    /**
     * Mirrors getDefaultStopLossMode for take profit, using the form's take profit price and
     * takeProfitModeFlow.
     */
    private fun getDefaultTakeProfitMode(modes: List<PendingMode>, symbol: String): PendingMode {
        val accountNumber = account.number
        val mode = getDefaultMode(modes, config.getTakeProfitMode(accountNumber, symbol))
        val value = mode.getValueFromPrice(orderEditForm.takeProfit)
        config.setTakeProfitMode(accountNumber, symbol, mode.getId())
        mode.value = value
        orderEditForm.takeProfitModeFlow.value = mode
        return mode
    }

    /**
     * Waits up to 500 ms for the USD to account-currency ask; on timeout or error the rate falls
     * back to 1.0. The field step is that rate passed through roundUp, so the money step scales
     * with the conversion.
     */
    private suspend fun getMoneyPendingMode(): PendingMode {
        val priceSelector = quotesProvider.cross("USD", market.accountCurrency())
            .map(Quote::ask)
            .timeout(500, TimeUnit.MILLISECONDS)
            .onErrorReturnItem(1.0)
            .awaitFirst()!!
        val step = roundUp(priceSelector)
        val settings = FieldSettings(2, 0.0, Double.MAX_VALUE, step)
        return PendingMode.MoneyPendingMode(account.currency, settings, calculator, orderEditForm.calculationFlow)
    }

    /**
     * Each call creates new mode instances, so the stop loss and take profit lists built in
     * initParamsModel never share a mode or its mutable value. The call suspends while the money
     * and percent modes wait for their data.
     */
    private suspend fun getPendingModes(instrument: Instrument): List<PendingMode> {
        return listOf(
            getPricePendingMode(instrument),
            getMoneyPendingMode(),
            getPercentPendingMode(),
            getPipPendingMode()
        )
    }

    /**
     * Percent values run from 1 to 100 in steps of 1. The suspending stateIn waits for the first
     * equity value. Its SupervisorJob is a child of the calling coroutine's Job, so the equity
     * collection stops when that coroutine is cancelled, such as when init's collectLatest moves
     * to a new instrument.
     */
    private suspend fun getPercentPendingMode(): PendingMode {
        val settings = FieldSettings(2, 1.0, 100.0, 1.0)
        return PendingMode.PercentPendingMode(
            account.currency,
            settings,
            calculator,
            market.accountEquity().asFlow().stateIn(
                viewModelScope + coroutineContext + SupervisorJob(currentCoroutineContext()[Job])
            ),
            orderEditForm.calculationFlow
        )
    }

    /**
     * Pips allow negative values, with one decimal place and a step of 1.
     */
    private fun getPipPendingMode(): PendingMode {
        val settings = FieldSettings(1, -Double.MAX_VALUE, Double.MAX_VALUE, 1.0)
        return PendingMode.PipsPendingMode(settings, calculator, orderEditForm.calculationFlow)
    }

    /**
     * Price input uses the instrument's digits and its convenient step, and has no practical
     * limits.
     */
    private fun getPricePendingMode(instrument: Instrument): PendingMode {
        val settings = FieldSettings(
            instrument.digits,
            -Double.MAX_VALUE,
            Double.MAX_VALUE,
            instrument.getConvenientStep()
        )
        return PendingMode.PricePendingMode(settings, calculator, orderEditForm.calculationFlow)
    }

    /**
     * Price mode keeps the calculated price bound. Any other mode converts the bound price into
     * its own units and uses it as a ceiling; when the conversion gives null, the ceiling is 0.0.
     */
    internal fun getStopLossValueBound(mode: PendingMode, priceBound: SimplePriceBound): SimplePriceBound {
        return if (mode is PendingMode.PricePendingMode) {
            priceBound
        } else {
            SimplePriceBound.CeilingBound(mode.getValueFromPrice(priceBound.value) ?: 0.0)
        }
    }

    /**
     * Same conversion as for stop loss, but the converted value becomes a floor instead of a
     * ceiling.
     */
    internal fun getTakeProfitValueBound(mode: PendingMode, priceBound: SimplePriceBound): SimplePriceBound {
        return if (mode is PendingMode.PricePendingMode) {
            priceBound
        } else {
            SimplePriceBound.FloorBound(mode.getValueFromPrice(priceBound.value) ?: 0.0)
        }
    }

    /**
     * Emits a FieldsModel each time one of the eight flows changes, once all have emitted. Because
     * the modes and the calculation are filtered for null, nothing is emitted until both default
     * modes are published and a calculation exists. The values array is read by position, so its
     * indexes must follow the order of the combine arguments.
     */
    private fun initFields(instrument: Instrument): Flow<FieldsModel> {
        return with(orderEditForm) {
            combine(
                deviationFlow,
                stopLossPriceFlow,
                stopLossModeFlow.filterNotNull(),
                takeProfitPriceFlow,
                takeProfitModeFlow.filterNotNull(),
                calculationFlow.filterNotNull(),
                market.accountEquity().asFlow(),
                activeEditFlow
            ) { values ->
                val deviation = values[0] as Int
                val stopLossPrice = values[1] as Double?
                val stopLossMode = values[2] as PendingMode
                val takeProfitPrice = values[3] as Double?
                val takeProfitMode = values[4] as PendingMode
                val calculation = values[5] as CalculationModel
                val equity = values[6] as Double
                val activeEdit = values[7] as Boolean
                val takeProfitBound = getTakeProfitValueBound(takeProfitMode, calculation.bounds.takeProfit)
                val stopLossBound = getStopLossValueBound(stopLossMode, calculation.bounds.stopLoss)
                val defaultStopLossProfit = config.getDefaultStopLossInMoney(account.number, instrument.symbol)
                val defaultTakeProfitProfit = config.getDefaultTakeProfitInMoney(account.number, instrument.symbol)
                // The field value prefers the stored money default converted into the mode's
                // units; when that conversion gives null, the bound's value is used.
                val stopLossValue = stopLossMode.getValueFromProfit(defaultStopLossProfit)
                    ?: stopLossBound.value
                val takeProfitValue = takeProfitMode.getValueFromProfit(defaultTakeProfitProfit)
                    ?: takeProfitBound.value
                // Profit is computed only when a take profit price is set; otherwise it stays
                // null.
                val takeProfitProfit = takeProfitPrice?.let {
                    initProfit(instrument, it, equity, calculation)
                }
                val takeProfit = Tpsl(
                    price = takeProfitPrice,
                    value = takeProfitValue,
                    mode = takeProfitMode,
                    priceBound = takeProfitBound,
                    profit = takeProfitProfit
                )
                val stopLossProfit = stopLossPrice?.let { initProfit(instrument, it, equity, calculation) }
                val stopLoss = Tpsl(
                    price = stopLossPrice,
                    value = stopLossValue,
                    mode = stopLossMode,
                    priceBound = stopLossBound,
                    profit = stopLossProfit
                )
                // An open price is reported only for pending order types; regular orders get null.
                val openPrice = if (calculation.type.isPending()) calculation.openPrice else null
                val priceBound = calculation.bounds.price

                FieldsModel(
                    deviation = deviation,
                    takeProfit = takeProfit,
                    stopLoss = stopLoss,
                    openPrice = openPrice,
                    openPriceBound = priceBound,
                    activeEdit = activeEdit,
                    editEnabled = editEnabled
                )
            }.filterNotNull()
        }
    }

    /**
     * Order matters here. The deviation and initValues are pushed into the form first, so the
     * default-mode lookups below convert the seeded take profit and stop loss prices. The take
     * profit default is resolved before the stop loss default.
     */
    internal suspend fun initParamsModel(instrument: Instrument): ParamsModel {
        orderEditForm.setDeviation(config.getDeviation(account.number, instrument.symbol))
        setInitValues()
        val stopLossModes = getPendingModes(instrument)
        val takeProfitModes = getPendingModes(instrument)
        val takeProfitDefaultMode = getDefaultTakeProfitMode(takeProfitModes, instrument.symbol)
        val stopLossDefaultMode = getDefaultStopLossMode(stopLossModes, instrument.symbol)
        val deviationState = DeviationState(
            config.getDeviation(account.number, instrument.symbol),
            config.getMinDeviation(instrument.symbol),
            config.getMaxDeviation(instrument.symbol),
            config.getStepDeviation(instrument.symbol)
        )
        return ParamsModel(
            account = account,
            instrument = instrument,
            deviationState = deviationState,
            pendingModesTp = takeProfitModes,
            pendingModesSl = stopLossModes,
            modeTakeProfit = takeProfitDefaultMode,
            modeStopLoss = stopLossDefaultMode,
            updates = initFields(instrument).asLiveData(coroutineContext),
            settingsModel = initSettings().asLiveData(coroutineContext),
            newPrice = priceEditContext.listen(),
            newTakeProfit = takeProfitEditContext.listen(),
            newStopLoss = stopLossEditContext.listen()
        )
    }

    /**
     * Profit comes from the calculator in instrument terms, multiplied by calculation.convert, and
     * percent is that profit as a share of equity. Pips are signed by direction: a buy opened at
     * 1.1000 with a value of 1.1050 and a pointSize of 0.0001 gives 50, and a sell gives -50. Zero
     * equity yields an infinite or NaN percent under Double division.
     */
    internal fun initProfit(
        instrument: Instrument,
        value: Double,
        equity: Double,
        calculation: CalculationModel
    ): ProfitModel {
        val profit = calculator.calcProfit(
            calculation.type,
            calculation.openPrice,
            value, calculation.volume,
            instrument
        ) * calculation.convert
        val pips = when {
            calculation.type.isBuyType -> value - calculation.openPrice
            else -> calculation.openPrice - value
        } / calculation.instrument.pointSize
        return ProfitModel(
            profit = profit,
            percent = profit / equity * 100.0,
            pips = pips
        )
    }

    /**
     * For each order type, waits for the first calculation of that same type; mapLatest abandons
     * the wait if the type changes first.
     */
    private fun initSettings(): Flow<SettingsModel> {
        return orderEditForm.run {
            orderTypeFlow
                .mapLatest {
                    calculationFlow
                        .filterNotNull()
                        .filter { c -> c.type == it }
                        .first()
                }
        }.map {
            // The initial value comes from initValues' price, then from the existing order's
            // price, then from the price bound. initValues is cleared only when its price is not
            // null, so that price is used just once.
            val value = initValues?.let { params ->
                params.price?.also { initValues = null }
            } ?: it.order?.price ?: it.bounds.price?.value
            // The selected tab is Deviation for regular orders on instant-execution instruments,
            // OpenPrice for pending orders, and null otherwise.
            val field = when {
                it.type.isRegular() && it.instrument.isInstantExecution -> SettingsModel.Field.Deviation
                it.type.isPending() -> SettingsModel.Field.OpenPrice
                else -> null
            }

            SettingsModel(
                selectedTab = field,
                type = it.type,
                bound = it.bounds.price,
                initialValue = value
            )
        }
    }

    /**
     * Rounding applies only to money mode on a new order while the tutorial is active.
     */
    private fun isTpSlValueRoundEnabled(mode: PendingMode): Boolean {
        return orderEditForm.isNewOrderMode && isTutorialEnabled() && mode is PendingMode.MoneyPendingMode
    }

    private fun isTutorialEnabled(): Boolean {
        return tutorial.isActive && orderEditForm.isNewOrderMode
    }

    /**
     * Rounds to TPSL_ROUND_STEP only in that tutorial case; otherwise the value is returned
     * unchanged.
     */
    private fun roundTpSlValue(mode: PendingMode, value: Double): Double {
        return if (isTpSlValueRoundEnabled(mode)) value.round(TPSL_ROUND_STEP) else value
    }

    /**
     * Does nothing unless both modes and an instrument are known. Each mode's profit is stored per
     * account and symbol, and initFields reads these values back as the defaults for the next
     * order.
     */
    private fun saveDefaultTpslValues() {
        val stopLossMode = orderEditForm.stopLossModeFlow.value ?: return
        val takeProfitMode = orderEditForm.takeProfitModeFlow.value ?: return
        val symbol = paramsFlow.value?.instrument?.symbol ?: return
        stopLossMode.getProfitFromValue()?.let {
            config.setDefaultStopLossInMoney(account.number, symbol, it.toDouble())
        }
        takeProfitMode.getProfitFromValue()?.let {
            config.setDefaultTakeProfitInMoney(account.number, symbol, it.toDouble())
        }
    }

    /**
     * Pushes the preset take profit, stop loss and pending price into the form and records
     * inputOrigin as the last input origin. It does nothing when initValues is null.
     */
    private fun setInitValues() {
        initValues?.let {
            orderEditForm.setTakeProfit(it.tp)
            orderEditForm.setStopLoss(it.sl)
            orderEditForm.setPendingPrice(it.price)
            orderEditForm.setLastInputOrigin(inputOrigin)
        }
    }

    /**
     * Converts the form's current stop loss price into the given mode's units; returns null when
     * the form has no usable price for that mode.
     */
    fun getStopLoss(mode: PendingMode): Double? {
        val value = mode.getValueFromPrice(orderEditForm.stopLoss) ?: return null
        return roundTpSlValue(mode, value)
    }

    fun getTakeProfit(mode: PendingMode): Double? {
        val value = mode.getValueFromPrice(orderEditForm.takeProfit) ?: return null
        return roundTpSlValue(mode, value)
    }

    /**
     * collectLatest cancels an initParamsModel still in progress when a newer init model arrives.
     * Both setter jobs are cancelled first, so collectors tied to the previous instrument's modes
     * stop writing into the form.
     */
    fun init(): Job {
        return viewModelScope.launch(coroutineContext) {
            orderEditForm.initModelFlow.collectLatest { initModel: OrderEditForm.InitModel ->
                takeProfitJob?.cancel()
                stopLossJob?.cancel()

                paramsFlow.value = initParamsModel(initModel.instrument)
            }
        }
    }

    /**
     * The deviation LiveData collects on the background coroutineContext.
     */
    fun listenDeviation(): LiveData<Int> {
        return orderEditForm.deviationFlow.asLiveData(coroutineContext)
    }

    fun setDeviation(deviation: Int) {
        orderEditForm.setDeviation(deviation)
    }

    /**
     * An unchanged price is ignored. Otherwise editing is marked active, and the origin, when
     * given, is recorded before the price is written.
     */
    fun setPendingPrice(price: Double?, origin: Origin? = null) {
        if (orderEditForm.openPriceFlow.value == price) return
        orderEditForm.activeEditFlow.tryEmit(true)
        origin?.let {
            orderEditForm.setLastInputOrigin(it)
        }
        orderEditForm.setPendingPrice(price)
    }

    /**
     * Resubmitting the same mode and value is ignored when editing an existing order, or on a new
     * order while the previous job is still running. generateOnce is passed to the form and is
     * true when the old mode had no value or nothing changed. The mode id is saved only when
     * switching from one known mode to another.
     */
    fun setStopLoss(value: Double?, mode: PendingMode, origin: Origin? = null) {
        val currentStopLossMode = orderEditForm.stopLossModeFlow.value
        val isModeAndValueUnchanged = mode == currentStopLossMode && mode.value == value
        if (isModeAndValueUnchanged) {
            if (orderEditForm.isNewOrderMode.not()) {
                return
            } else if (stopLossJob?.isActive == true) {
                return
            }
        }
        val instrument = paramsFlow.value?.instrument ?: return
        val generateOnce = currentStopLossMode?.value == null || isModeAndValueUnchanged
        if (currentStopLossMode != null && currentStopLossMode != mode) {
            config.setStopLossMode(account.number, instrument.symbol, mode.getId())
        }
        orderEditForm.activeEditFlow.tryEmit(true)
        stopLossJob?.cancel()
        mode.value = value
        orderEditForm.stopLossModeFlow.value = mode
        // Keeps running until cancelled. While activeEditFlow is true, each price from the mode is
        // written into the form; while it is false, prices are dropped.
        stopLossJob = viewModelScope.launch(coroutineContext) {
            combine(orderEditForm.activeEditFlow, mode.priceFlow) { active, price ->
                if (active) orderEditForm.setStopLoss(price, generateOnce) else Unit
            }.collect()
        }
        origin?.let {
            orderEditForm.setLastInputOrigin(it)
        }
    }

    /**
     * Works the same way as setStopLoss, using takeProfitJob, takeProfitModeFlow and the form's
     * take profit setter.
     */
    fun setTakeProfit(value: Double?, mode: PendingMode, origin: Origin? = null) {
        val currentTakeProfitMode = orderEditForm.takeProfitModeFlow.value
        val isModeAndValueUnchanged = mode == currentTakeProfitMode && mode.value == value
        if (isModeAndValueUnchanged) {
            if (orderEditForm.isNewOrderMode.not()) {
                return
            } else if (takeProfitJob?.isActive == true) {
                return
            }
        }
        val instrument = paramsFlow.value?.instrument ?: return
        val generateOnce = currentTakeProfitMode?.value == null || isModeAndValueUnchanged
        if (currentTakeProfitMode != null && currentTakeProfitMode != mode) {
            config.setTakeProfitMode(account.number, instrument.symbol, mode.getId())
        }
        orderEditForm.activeEditFlow.tryEmit(true)
        takeProfitJob?.cancel()
        mode.value = value
        orderEditForm.takeProfitModeFlow.value = mode
        takeProfitJob = viewModelScope.launch(coroutineContext) {
            combine(orderEditForm.activeEditFlow, mode.priceFlow) { active, price ->
                if (active) orderEditForm.setTakeProfit(price, generateOnce) else Unit
            }.collect()
        }
        origin?.let {
            orderEditForm.setLastInputOrigin(it)
        }
    }

    /**
     * TPSL_ROUND_STEP is read only by roundTpSlValue.
     */
    private companion object {
        @Deprecated("Get rid of it")
        const val TPSL_ROUND_STEP = 0.5
    }
}
