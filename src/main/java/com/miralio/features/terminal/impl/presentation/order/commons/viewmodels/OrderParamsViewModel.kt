/*
 * Drives the parameter panel of an order form. When trading is enabled for the current account, it
 * watches the form's init model and turns each one into a ParamsModel, which the UI sees through
 * params once paramsFlow holds a value. Stop loss and take profit edits pick a PendingMode and
 * store the chosen mode per account and symbol in TerminalConfig. Each edit then starts a job that
 * writes the mode's computed price back into the shared OrderEditForm. That form is the state
 * shared by every method here: its mode flows, prices, deviation and activeEditFlow are read and
 * written throughout.
 */
package com.miralio.features.terminal.impl.presentation.order.commons.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.commons.analytics.api.Origin
import com.miralio.core.presentation.BaseViewModel
import com.miralio.features.jalnolio.api.JalnoLio
import com.miralio.features.terminal.api.data.config.TerminalConfig
import com.miralio.features.terminal.impl.domain.models.CalculationModel
import com.miralio.features.terminal.impl.presentation.commons.models.PriceEditContext
import com.miralio.features.terminal.impl.presentation.commons.models.StopLossEditContext
import com.miralio.features.terminal.impl.presentation.commons.models.TakeProfitEditContext
import com.miralio.features.terminal.impl.presentation.commons.utils.round
import com.miralio.features.terminal.impl.presentation.order.commons.models.DeviationState
import com.miralio.features.terminal.impl.presentation.order.commons.models.FieldsModel
import com.miralio.features.terminal.impl.presentation.order.commons.models.ParamsModel
import com.miralio.features.terminal.impl.presentation.order.commons.models.PendingMode
import com.miralio.features.terminal.impl.presentation.order.commons.models.ProfitModel
import com.miralio.features.terminal.impl.presentation.order.commons.models.SettingsModel
import com.miralio.features.terminal.impl.presentation.order.commons.models.id
import com.miralio.terminal.connection.market.Calculator
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.provider.CurrentConnectionProvider
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow

internal class OrderParamsViewModel @Inject constructor(
    internal val config: TerminalConfig,
    @Named("parent") val orderEditForm: OrderEditForm,
    private val calculator: Calculator,
    private val takeProfitEditContext: TakeProfitEditContext,
    private val stopLossEditContext: StopLossEditContext,
    private val priceEditContext: PriceEditContext,
    internal var initValues: OrderEditParams?,
    private var tutorial: JalnoLio,
    @Named("input") private val inputOrigin: Origin,
    private val currentConnectionProvider: CurrentConnectionProvider
) : BaseViewModel(), CurrentConnectionProvider by currentConnectionProvider {

    /**
     * Failures in coroutines launched with coroutineContext go to the logger. Launches without it,
     * such as setDeviation, do not use this handler.
     */
    private val exceptionHandler = LoggingExceptionHandler(this)
    /**
     * Combines the logging handler with Dispatchers.Default, so the fields, settings and the stop
     * loss and take profit collectors launched with it run off the main thread.
     */
    private val coroutineContext = exceptionHandler + Dispatchers.Default

    /**
     * Starts as null, and filterNotNull keeps params silent until a model arrives.
     * saveDefaultTpslValues, setStopLoss and setTakeProfit all return early while it is still
     * null.
     */
    internal val paramsFlow = MutableStateFlow<ParamsModel?>(value = null)
    val params: LiveData<ParamsModel> = paramsFlow.filterNotNull().asLiveData()

    /**
     * Each job holds the collector started by the latest setStopLoss or setTakeProfit call. The
     * old one is cancelled before a new one starts, so only one collector writes each price, and
     * whether it is active decides if a repeated value is ignored.
     */
    internal var stopLossJob: Job? = null
    internal var takeProfitJob: Job? = null

    /**
     * The account is fetched once and shared by both steps. init() runs only when trading is
     * enabled, but the form's onOrderModified and onOrderOpened callbacks are installed either
     * way.
     */
    init {
        viewModelScope.launch {
            val account = account()
            if (config.isTradeEnabled(account)) {
                init()
            }
            orderEditForm.apply {
                onOrderModified = SaveDefaultTpslAction(this@OrderParamsViewModel, account)
                onOrderOpened = SaveDefaultTpslAction2(this@OrderParamsViewModel, account)
            }
        }
    }

    /**
     * Tries three choices in order: the first MoneyPendingMode while the tutorial is on, then the
     * mode whose id matches the stored id, then the first mode. If the tutorial is on but no money
     * mode exists, it falls through to the id lookup. An empty list makes first() throw
     * NoSuchElementException.
     */
    private fun getDefaultMode(
        modes: List<PendingMode>,
        id: String? = null
    ): PendingMode = modes.takeIf { isTutorialEnabled() }?.find { mode -> mode is PendingMode.MoneyPendingMode }
        ?: id?.let { modes.find { mode -> mode.id == id } }
        ?: modes.first()

    /**
     * Converts the form's current stop loss price into the chosen mode's units before storing the
     * value. The mode id is written back to config so the same mode is picked next time, and the
     * mode is published on stopLossModeFlow.
     */
    private fun getDefaultStopLossMode(
        account: AccountModel,
        modes: List<PendingMode>,
        symbol: String
    ) = getDefaultMode(
        modes = modes,
        id = config.getStopLossMode(accountNumber = account.number, symbol = symbol)
    ).apply {
        val stopLossValue = getValueFromPrice(value = orderEditForm.stopLoss)
        config.setStopLossMode(accountNumber = account.number, symbol = symbol, mode = id)
        setValue(stopLossValue)
        orderEditForm.stopLossModeFlow.value = this
    }

    /**
     * Marked suspend because the config write calls account() again instead of using the account
     * parameter.
     */
    private suspend fun getDefaultTakeProfitMode(
        account: AccountModel,
        modes: List<PendingMode>,
        symbol: String
    ) = getDefaultMode(
        modes = modes,
        id = config.getTakeProfitMode(accountNumber = account.number, symbol = symbol)
    ).apply {
        val takeProfitValue = getValueFromPrice(value = orderEditForm.takeProfit)
        config.setTakeProfitMode(accountNumber = account().number, symbol = symbol, mode = id)
        setValue(takeProfitValue)
        orderEditForm.takeProfitModeFlow.value = this
    }

    /**
     * Passes eight sources, in this order, to InitFieldsCombinedFlow, including account equity
     * converted from Rx through asFlow. Null modes and a null calculation are filtered out first.
     */
    private suspend fun initFields(instrument: Instrument): Flow<FieldsModel> {
        val account = account()
        return with(orderEditForm) {
            InitFieldsCombinedFlow(
                arrayOf(
                    deviationFlow,
                    stopLossPriceFlow,
                    stopLossModeFlow.filterNotNull(),
                    takeProfitPriceFlow,
                    takeProfitModeFlow.filterNotNull(),
                    calculationFlow.filterNotNull(),
                    market().accountEquity().asFlow(),
                    activeEditFlow,
                ),
                this@OrderParamsViewModel,
                account,
                instrument,
            )
        }
    }

    /**
     * Order matters here. Deviation is set first, then initValues are applied. The default modes
     * are resolved after that, because they read orderEditForm.stopLoss and takeProfit, so preset
     * prices must already be on the form. A mode already given in the model skips the default
     * lookup and its config write.
     */
    internal suspend fun initParamsModel(model: OrderEditForm.InitModel): ParamsModel {
        val account = account()
        with(orderEditForm) {
            orderEditForm.setDeviation(deviation = config.getDeviation(account.number, model.instrument.symbol))
            setInitValues()

            val takeProfitMode = model
                .tpMode
                ?: getDefaultTakeProfitMode(account, model.tpPendingModes, model.instrument.symbol)

            val stopLossMode = model
                .slMode
                ?: getDefaultStopLossMode(account, model.slPendingModes, model.instrument.symbol)

            return ParamsModel(
                account = account,
                instrument = model.instrument,
                deviation = DeviationState(
                    value = config.getDeviation(account.number, model.instrument.symbol),
                    min = config.getMinDeviation(model.instrument.symbol),
                    max = config.getMaxDeviation(model.instrument.symbol),
                    step = config.getStepDeviation(model.instrument.symbol)
                ),
                tpModes = model.tpPendingModes,
                slModes = model.slPendingModes,
                selectedTpMode = takeProfitMode,
                selectedSlMode = stopLossMode,
                fields = initFields(model.instrument).asLiveData(coroutineContext),
                settings = initSettings().asLiveData(coroutineContext),
                tpPriceInput = takeProfitEditContext.listen(),
                slPriceInput = stopLossEditContext.listen(),
                priceInput = priceEditContext.listen()
            )
        }
    }

    /**
     * Example for a buy: open 1.1000, price 1.1050, pipSize 0.0001 gives a deltaPrice of 0.0050
     * and 50 pips. A converted profit of 25 with equity 1000 gives 2.5 percent. Sell types reverse
     * the subtraction. Pips use the pip size of calculation.instrument, not the instrument
     * argument.
     */
    internal fun initProfit(
        instrument: Instrument,
        price: Double,
        accountEquity: Double,
        calculation: CalculationModel
    ): ProfitModel = calculator.calcProfit(
        calculation.type,
        calculation.openPrice,
        price,
        volume = calculation.volume,
        instrument = instrument
    ).times(other = calculation.convert).let { profit ->
        val deltaPrice = when {
            calculation.type.isBuyType -> price - calculation.openPrice
            else -> calculation.openPrice - price
        }
        ProfitModel(
            profit = profit,
            percent = profit.div(other = accountEquity).times(other = 100),
            pips = deltaPrice.div(calculation.instrument.pipSize)
        )
    }

    private fun initSettings(): Flow<SettingsModel> =
        InitSettingsFlow(orderEditForm.calculationFlow.filterNotNull(), this)

    /**
     * The tutorial counts only for new orders, even while it is active.
     */
    private fun isTutorialEnabled(): Boolean = tutorial.isActive() && orderEditForm.isNewOrderMode

    /**
     * Rounding applies only to money-based modes, in the tutorial, on a new order.
     */
    private fun isTpSlValueRoundEnabled(mode: PendingMode): Boolean =
        orderEditForm.isNewOrderMode && isTutorialEnabled() && mode is PendingMode.MoneyPendingMode

    private fun roundTpSlValue(mode: PendingMode, value: Double): Double = when {
        isTpSlValueRoundEnabled(mode) -> value.round(step = TPSL_ROUND_STEP)
        else -> value
    }

    /**
     * Nothing is saved unless both modes, the params, the instrument and its symbol are present.
     * Each side is saved only when its profitFromValue is non-null, so one default can be stored
     * without the other.
     */
    internal fun saveDefaultTpslValues(account: AccountModel) {
        val stopLossMode = orderEditForm.stopLossModeFlow.value ?: return
        val takeProfitMode = orderEditForm.takeProfitModeFlow.value ?: return
        val params = paramsFlow.value ?: return
        val instrument = params.instrument ?: return
        val symbol = instrument.symbol ?: return
        stopLossMode.profitFromValue?.let { profit ->
            config.setDefaultStopLossInMoney(
                accountNumber = account.number,
                symbol = symbol,
                value = profit
            )
        }
        takeProfitMode.profitFromValue?.let { profit ->
            config.setDefaultTakeProfitInMoney(
                accountNumber = account.number,
                symbol = symbol,
                value = profit
            )
        }
    }

    /**
     * Does nothing when initValues is null. Otherwise it also marks the injected input origin as
     * the last input source.
     */
    private fun setInitValues() {
        initValues?.let { params ->
            orderEditForm.apply {
                setTakeProfit(params.tp)
                setStopLoss(params.sl)
                pendingPrice = params.price
                lastInputOrigin = inputOrigin
            }
        }
    }

    /**
     * Converts the form's stop loss price into the mode's units. A null result passes through
     * without rounding.
     */
    fun getStopLoss(mode: PendingMode): Double? {
        return mode.getValueFromPrice(orderEditForm.stopLoss)?.let { value ->
            roundTpSlValue(mode, value = value)
        }
    }

    fun getTakeProfit(mode: PendingMode): Double? {
        return mode.getValueFromPrice(orderEditForm.takeProfit)?.let { value ->
            roundTpSlValue(mode, value = value)
        }
    }

    /**
     * collectLatest cancels the work for an older init model as soon as a newer one arrives.
     */
    fun init() = viewModelScope.launch(coroutineContext) {
        orderEditForm.initModelFlow
            .filterNotNull()
            .collectLatest { InitParamsAction(this@OrderParamsViewModel)(it) }
    }

    fun listenDeviation(): LiveData<Int> = orderEditForm.deviationFlow.asLiveData(coroutineContext)

    fun setDeviation(deviation: Int) {
        viewModelScope.launch {
            orderEditForm.setDeviation(deviation)
        }
    }

    fun setPendingPrice(price: Double?, origin: Origin? = null) {
        // A price equal to the current one returns without signalling an edit. Otherwise
        // activeEditFlow gets true before the price changes, and the origin is replaced only when
        // one is given.
        if (orderEditForm.pendingPriceFlow.value == price) return
        orderEditForm.apply {
            activeEditFlow.tryEmit(value = true)
            origin?.let { inputOrigin -> lastInputOrigin = inputOrigin }
            pendingPrice = price
        }
    }

    /**
     * For an existing order, the same value in the same mode is always ignored. For a new order it
     * is ignored only while stopLossJob is still active, so a repeat restarts a finished or
     * cancelled job. isFirstSet is true when the previous mode had no value, or on such a restart.
     */
    fun setStopLoss(value: Double?, mode: PendingMode, origin: Origin? = null) {
        val prevStopLossMode = orderEditForm.stopLossModeFlow.value
        val isSameMode = mode == prevStopLossMode
        val isUnchanged = isSameMode && mode.value == value
        if (isUnchanged) {
            when {
                orderEditForm.isNewOrderMode -> if (stopLossJob?.isActive == true) return
                else -> return
            }
        }

        val params = paramsFlow.value ?: return
        val instrument = params.instrument ?: return
        val isFirstSet = prevStopLossMode?.value == null || isUnchanged
        // The mode change is saved only when a different mode was already selected. The first
        // selection is not stored here.
        if (prevStopLossMode != null && prevStopLossMode != mode) {
            viewModelScope.launch {
                config.setStopLossMode(accountNumber = account().number, symbol = instrument.symbol, mode = mode.id)
            }
        }
        // Only real changes count as an edit. A restart with an unchanged value does not emit.
        if (!isUnchanged) orderEditForm.activeEditFlow.tryEmit(value = true)
        // The old collector is cancelled before setValue, so it cannot write the new value using
        // the old isFirstSet flag.
        stopLossJob?.cancel()
        mode.setValue(value)
        orderEditForm.stopLossModeFlow.value = mode
        // combine waits until activeEditFlow and priceFlow have each emitted. After that, every
        // emission from either flow writes the mode's latest price into the form. The value of
        // activeEditFlow is used only as a trigger.
        stopLossJob = viewModelScope.launch(coroutineContext) {
            combine(
                orderEditForm.activeEditFlow,
                mode.priceFlow,
                transform = { _, price -> orderEditForm.setStopLoss(price, isFirstSet) }
            ).collect()
        }
        origin?.let { inputOrigin -> orderEditForm.lastInputOrigin = inputOrigin }
    }

    /**
     * Mirrors setStopLoss for the take profit side: the same ignore rules, the same isFirstSet
     * flag, the same config write on a mode change, and the same restart of takeProfitJob.
     */
    fun setTakeProfit(value: Double?, mode: PendingMode, origin: Origin? = null) {
        val prevTakeProfitMode = orderEditForm.takeProfitModeFlow.value
        val isSameMode = mode == prevTakeProfitMode
        val isUnchanged = isSameMode && mode.value == value
        if (isUnchanged) {
            when {
                orderEditForm.isNewOrderMode -> if (takeProfitJob?.isActive == true) return
                else -> return
            }
        }

        val params = paramsFlow.value ?: return
        val instrument = params.instrument ?: return
        val isFirstSet = prevTakeProfitMode?.value == null || isUnchanged
        if (prevTakeProfitMode != null && prevTakeProfitMode != mode) {
            viewModelScope.launch {
                config.setTakeProfitMode(accountNumber = account().number, symbol = instrument.symbol, mode = mode.id)
            }
        }
        if (!isUnchanged) orderEditForm.activeEditFlow.tryEmit(value = true)
        takeProfitJob?.cancel()
        mode.setValue(value)
        orderEditForm.takeProfitModeFlow.value = mode
        takeProfitJob = viewModelScope.launch(coroutineContext) {
            combine(
                orderEditForm.activeEditFlow,
                mode.priceFlow,
                transform = { _, price -> orderEditForm.setTakeProfit(price, isFirstSet) }
            ).collect()
        }
        origin?.let { inputOrigin -> orderEditForm.lastInputOrigin = inputOrigin }
    }

    private companion object {
        /**
         * The rounding step for money-based take profit and stop loss values shown during the
         * tutorial on a new order.
         */
        const val TPSL_ROUND_STEP = 0.5
    }
}
