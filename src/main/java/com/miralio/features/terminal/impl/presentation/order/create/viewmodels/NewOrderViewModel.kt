/*
 * Drives the form for placing a new order. An init-time listener pairs the current instrument with
 * the current new-order config; each pair sets up the contexts, the model and the expand state,
 * then initialises the shared OrderEditForm. createNewOrderModel builds the lot, money and unit
 * volume modes from a USD conversion rate, picks a default mode and publishes a NewOrderModel made
 * of cold flows from quotes, the form and the margin data. confirmOrder sends the order through
 * the form, saves the expand state and resets the config, which closes the form. volumeModeFlow,
 * modelFlow and viewExpandState hold the state these paths share; clearJobs cancels the per-form
 * listener jobs.
 */
package com.miralio.features.terminal.impl.presentation.order.create.viewmodels

import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.commons.config.app.api.AppConfig
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.utils.filterOptional
import com.miralio.features.jalnolio.api.JalnoLio
import com.miralio.features.terminal.api.data.config.TerminalConfig
import com.miralio.features.terminal.impl.analytics.ModalTerminal
import com.miralio.terminal.presentation.context.OrderContext
import com.miralio.features.terminal.impl.presentation.commons.models.OrderTypeContext
import com.miralio.features.terminal.impl.presentation.commons.models.PendingContext
import com.miralio.features.terminal.impl.presentation.commons.models.PriceEditContext
import com.miralio.features.terminal.impl.presentation.commons.models.StopLossContext
import com.miralio.features.terminal.impl.presentation.commons.models.TakeProfitContext
import com.miralio.features.terminal.impl.presentation.commons.models.VolumeContext
import com.miralio.features.terminal.impl.presentation.commons.utils.isVolumeInBaseCurrency
import com.miralio.features.terminal.impl.presentation.commons.utils.round
import com.miralio.features.terminal.impl.presentation.order.commons.models.FieldSettings
import com.miralio.features.terminal.impl.presentation.order.commons.models.id
import com.miralio.features.terminal.impl.presentation.order.commons.viewmodels.OrderEditForm
import com.miralio.features.terminal.impl.presentation.order.create.models.LotVolumeMode
import com.miralio.features.terminal.impl.presentation.order.create.models.MoneyVolumeMode
import com.miralio.features.terminal.impl.presentation.order.create.models.NewOrderConfig
import com.miralio.features.terminal.impl.presentation.order.create.models.NewOrderConfigContext
import com.miralio.features.terminal.impl.presentation.order.create.models.NewOrderModel
import com.miralio.features.terminal.impl.presentation.order.create.models.OrderParams
import com.miralio.features.terminal.impl.presentation.order.create.models.SettingsModel
import com.miralio.features.terminal.impl.presentation.order.create.models.UnitVolumeMode
import com.miralio.features.terminal.impl.presentation.order.create.models.VolumeMode
import com.miralio.instrument.context.InstrumentContext
import com.miralio.instrument.context.PriceTypeContextFlow
import com.miralio.terminal.connection.market.Market
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.model.PriceType
import com.miralio.terminal.connection.provider.leverage.LeverageProvider
import com.miralio.terminal.connection.provider.leverage.listenHighMarginRequirements
import com.miralio.terminal.connection.provider.quote.QuotesProvider
import com.miralio.terminal.connection.usecases.order.SlowExecutionListener
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await
import java.math.RoundingMode
import javax.inject.Inject
import kotlin.math.log10
import kotlin.math.pow

internal class NewOrderViewModel @Inject constructor(
    dispatchers: CoroutineDispatchers,
    val account: AccountModel,
    val orderEditForm: OrderEditForm,
    private val newOrderConfigContext: NewOrderConfigContext,
    internal val market: Market,
    private val quotesProvider: QuotesProvider,
    internal val leverageProvider: LeverageProvider,
    private val instrumentContext: InstrumentContext,
    private val orderContext: OrderContext,
    private val takeProfitContext: TakeProfitContext,
    private val stopLossContext: StopLossContext,
    private val pendingContext: PendingContext,
    private val orderTypeContext: OrderTypeContext,
    private val volumeContext: VolumeContext,
    private val priceEditContext: PriceEditContext,
    private val config: TerminalConfig,
    private val jalnoLio: JalnoLio,
    private val appConfig: AppConfig
) : BaseViewModel() {

    /**
     * The config listener, the order-selection listener and the model's upstream flows (through
     * flowOn) run on the IO dispatcher, and their uncaught errors go to the logger's handler.
     */
    private val coroutineContext = dispatchers.io + logger.createExceptionHandler()
    val priceTypeFlow = PriceTypeContextFlow()

    /**
     * Stays null until createNewOrderModel sets the default mode; readers use filterNotNull, so
     * order params emit nothing before that.
     */
    private val volumeModeFlow = MutableStateFlow<VolumeMode?>(null)
    /**
     * Stays null until createNewOrderModel runs, so getVolumeInUsd returns null before any
     * instrument is set up.
     */
    private var modelFlow = MutableStateFlow<NewOrderModel?>(null)
    /**
     * Computed once at construction, so a later change to the terminal config does not reach a
     * model built afterwards.
     */
    private val tradingEnabled = config.isTradeButtonsEnabled() && config.isTradeEnabled(account)
    /**
     * Only listenClearPendingPrice and listenOrderSelection add jobs here; the listener started by
     * listenNewOrderConfig is not tracked, so clearJobs leaves it running.
     */
    private var jobs: MutableList<Job> = mutableListOf()

    val viewExpandState = MutableStateFlow(false)
    val modelData: Flow<NewOrderModel?> = modelFlow.asStateFlow()
    private var fullForm: Boolean = false
    /**
     * With replay 1 and DROP_OLDEST, tryEmit never fails, and the latest close signal is replayed
     * to a collector that subscribes after the emit.
     */
    val closeSignalFlow = MutableSharedFlow<Unit>(replay = 1, extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST)

    init {
        listenNewOrderConfig()
    }

    suspend fun confirmOrder(slowExecutionListener: SlowExecutionListener): Order {
        // Saving the expand state and resetting happen after openOrder returns, but are skipped
        // if it throws. The reset closes the form through listenNewOrderConfig, unless a new
        // config came while the order was on its way (the other side's button): that form stays.
        val orderConfig = newOrderConfigContext.value
        return orderEditForm.openOrder(getConfirmOrderExtras(), slowExecutionListener).also {
            saveOrderFormExpandState()
            if (newOrderConfigContext.value == orderConfig) reset()
        }
    }

    /**
     * Cancels only jobs that are still active, then empties the list so the next form starts with
     * no tracked jobs.
     */
    internal fun clearJobs() {
        jobs.filter { it.isActive }.forEach { it.cancel() }
        jobs.clear()
    }

    /**
     * When the base and quote currencies match, the rate is the instrument's own bid times the
     * base-to-USD cross bid; otherwise it is 1.0 times that cross bid. Example: base EUR, quote
     * USD, cross bid 1.1 gives 1.1. combineLatest emits only after both sources have emitted, then
     * again on each new value from either one.
     */
    private fun convertToUsd(instrument: Instrument): Observable<Double> {
        val basePriceObservable = when (instrument.baseCurrency) {
            instrument.quoteCurrency -> quotesProvider.online(instrument.symbol).map { it.bid }
            else -> Observable.just(1.0)
        }
        val crossRateObservable = quotesProvider.cross(instrument.baseCurrency, "USD")
            .map { it.bid }
        return Observable.combineLatest(
            basePriceObservable,
            crossRateObservable,
            BiFunction { price: Double, rate: Double -> price * rate }
        )
    }

    /**
     * The volume modes are built and the default mode is set before the model is published, so its
     * volumeMode flow already has a value when the view first collects it.
     */
    internal suspend fun createNewOrderModel(instrument: Instrument) {
        val onlinePrice = quotesProvider.online(instrument.symbol)
            // online price errors are ignored
            .onErrorResumeNext(Observable.empty())
            .asFlow()
            .flowOn(coroutineContext)

        // Each mode builder waits for its own first conversion rate, so this call suspends until
        // the quotes answer or the conversion completes without a value.
        val volumeModes = getVolumeModes(instrument)

        // set default volume mode value
        setVolumeMode(getDefaultVolumeMode(volumeModes, instrument))

        // Replaces any earlier model. Its flows are cold and start work only when the view
        // collects them.
        modelFlow.value = NewOrderModel(
            account = account,
            instrument = instrument,
            isTradingEnabled = tradingEnabled,
            volumeModes = volumeModes,
            quote = onlinePrice.flowOn(coroutineContext),
            orderParams = getOrderParams(instrument).filterNotNull().flowOn(coroutineContext),
            settings = getSettingsModel().filterNotNull().flowOn(coroutineContext),
            volumeMode = volumeModeFlow.filterNotNull(),
            confirmation = getConfirmationModel().flowOn(coroutineContext)
        )
    }

    /**
     * Builds the string extras passed to openOrder. volumeInUSD is left out when there is no model
     * or the rate is 0.0. The TP and SL keys appear only when that level is set, and a mode type
     * with no id becomes an empty string.
     */
    private suspend fun getConfirmOrderExtras(): Map<String, String> {
        return mutableMapOf(
            "origin" to ModalTerminal.id,
            "form" to if (isExpanded()) "full" else "short",
            "defaultVolume" to orderEditForm.isDefaultVolumeSet.toString()
        ).apply {
            getVolumeInUsd()?.let { this["volumeInUSD"] = it.toString() }

            if (orderEditForm.takeProfit != null) {
                this["defaultTP"] = orderEditForm.isDefaultTPSet.toString()
                this["orderParams.tpType"] = orderEditForm.takeProfitModeFlow.value?.id ?: ""
            }
            if (orderEditForm.stopLoss != null) {
                this["defaultSL"] = orderEditForm.isDefaultSLSet.toString()
                this["orderParams.slType"] = orderEditForm.stopLossModeFlow.value?.id ?: ""
            }
            // Calling toString on a null id gives the text "null", so this key is always present.
            this["orderParams.volumeType"] = volumeModeFlow.value?.id.toString()
        }
    }

    /**
     * Emits true only while the form has a calculation. The status, take-profit and stop-loss
     * flows only trigger a new check, and nothing is emitted until all four flows have emitted
     * once.
     */
    private fun getConfirmationModel(): Flow<Boolean> = orderEditForm.run {
        combine(
            this@NewOrderViewModel.status.asFlow(),
            takeProfitPriceFlow,
            stopLossPriceFlow,
            calculationFlow
        ) { _, _, _, calculation -> calculation != null }
    }

    /**
     * In the tutorial on a demo account, unit mode is used if it exists. Otherwise the mode saved
     * for this account and symbol is used, falling back to the first mode, which is the lot mode
     * because getVolumeModes always adds it first.
     */
    private fun getDefaultVolumeMode(volumeModes: List<VolumeMode>, instrument: Instrument): VolumeMode {
        if (isTutorialEnabled() && account.isDemo()) {
            volumeModes.firstOrNull { it is UnitVolumeMode }?.run {
                return this
            }
        }
        return config.getVolumeMode(account.number, instrument.symbol)?.let { id ->
            volumeModes.firstOrNull { it.id == id }
        } ?: volumeModes.first()
    }

    /**
     * first(0.0) makes the rate 0.0 if the conversion completes without emitting. Lot mode uses
     * the instrument's own min, max and step.
     */
    private suspend fun getLotVolumeMode(instrument: Instrument): VolumeMode {
        val price = convertToUsd(instrument).first(0.0).await()
        return LotVolumeMode(
            settings = FieldSettings(2, instrument.volumeMin, instrument.volumeMax, instrument.volumeStep),
            instrument = instrument,
            convertRateUSD = price
        )
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    private fun getOrderParams(instrument: Instrument): Flow<OrderParams?> = orderEditForm.run {
        // The margin is re-requested whenever the high-margin requirements for this symbol
        // change, and follows the order type and volume (OrderTypeLatestCollector).
        val highMarginRequirements = leverageProvider.listenHighMarginRequirements(instrument.symbol)
        val marginResultFlow = highMarginRequirements
            .transformLatest<Boolean, Any?> { OrderTypeLatestCollector(this@run, this@NewOrderViewModel, instrument).collect(this, it) }
            .map { it as Double }
        // A new volume mode restarts the params, built from the form's calculation
        // (OrderParamsLatestCollector).
        volumeModeFlow.filterNotNull()
            .transformLatest<VolumeMode, OrderParams?> { volumeMode ->
                OrderParamsLatestCollector(marginResultFlow, this@run, highMarginRequirements, this@NewOrderViewModel, instrument)
                    .collect(this, volumeMode)
            }
            .distinctUntilChanged()
            .onEach {
                // distinctUntilChanged means these contexts are written only when the params
                // actually change; a null params value clears all four.
                volumeContext.setValue(it?.volume)
                stopLossContext.setValue(it?.stopLoss)
                takeProfitContext.setValue(it?.takeProfit)
                val openPrice = it?.openPrice
                // pending price is only kept for pending order types
                pendingContext.setValue(if (it?.orderType?.isPending == true) openPrice else null)
            }
    }

    /**
     * Settings are derived from the form's order type alone.
     */
    private fun getSettingsModel(): Flow<SettingsModel?> {
        return SettingsModelMappingFlow(orderEditForm.orderTypeFlow)
    }

    /**
     * The lot limits are scaled by the contract size. Example: volumeMin 0.01 with contractSize
     * 100000 gives a minimum of 1000 units.
     */
    private suspend fun getUnitVolumeMode(instrument: Instrument): VolumeMode {
        val price = convertToUsd(instrument).first(0.0).await()
        return UnitVolumeMode(
            settings = FieldSettings(
                2,
                instrument.volumeMin * instrument.contractSize,
                instrument.volumeMax * instrument.contractSize,
                instrument.volumeStep * instrument.contractSize
            ),
            instrument = instrument,
            convertRateUSD = price
        )
    }

    /**
     * Works out contractSize × lots × rate, rounded to two places HALF_DOWN. Example: 100000 × 0.1
     * × 1.1 = 11000.0. Gives null when there is no model or instrument, or when the rate is 0.0.
     */
    private suspend fun getVolumeInUsd(): Double? = modelFlow.value?.run {
        instrument?.let { instrument ->
            convertToUsd(instrument).first(0.0).await().takeIf { it != 0.0 }
                ?.let { (instrument.contractSize * orderEditForm.volume * it).round(2, RoundingMode.HALF_DOWN) }
        }
    }

    /**
     * The modes are kept in the order lot, money, unit. Money mode is left out only when volume is
     * in the base currency and that currency is USD.
     */
    private suspend fun getVolumeModes(instrument: Instrument): List<VolumeMode> {
        return mutableListOf<VolumeMode>().apply {
            add(getLotVolumeMode(instrument))
            if (!instrument.isVolumeInBaseCurrency || instrument.baseCurrency != "USD") {
                add(getVolumeMoneyMode(instrument))
            }
            add(getUnitVolumeMode(instrument))
        }.toList()
    }

    /**
     * Example: volumeMin 0.01, contractSize 100000 and rate 1.1 give 1100. log10 of that is about
     * 3.04, which truncates to 3, so the minimum becomes 1000; a step of 0.01 gives the same
     * result. The maximum is capped at 10,000,000.
     */
    private suspend fun getVolumeMoneyMode(instrument: Instrument): VolumeMode {
        val price = convertToUsd(instrument).first(0.0).await()
        val baseVolumeMoneyMin = instrument.volumeMin * instrument.contractSize * price
        val baseVolumeMoneyMax = instrument.volumeMax * instrument.contractSize * price
        val baseVolumeMoneyStep = instrument.volumeStep * instrument.contractSize * price

        // min volume and step are rounded down to a power of ten, min volume is at least 10
        val minVolume = (10.0.pow(log10(baseVolumeMoneyMin).toInt())).coerceAtLeast(10.0)
        val maxVolume = baseVolumeMoneyMax.coerceAtMost(10_000_000.0)
        val volumeStep = 10.0.pow(log10(baseVolumeMoneyStep).toInt())
        return MoneyVolumeMode(
            currency = "USD",
            settings = FieldSettings(2, minVolume, maxVolume, volumeStep),
            instrument = instrument,
            convertRate = price
        )
    }

    /**
     * Passes the config's type, volume, TP, SL and pending price straight into the form's init.
     */
    internal suspend fun initOrderForm(instrument: Instrument, config: NewOrderConfig) {
        orderEditForm.init(
            instrument = instrument,
            type = config.type,
            volume = config.volume,
            tp = config.takeProfit,
            sl = config.stopLoss,
            price = config.pendingPrice
        )
    }

    /**
     * Applies only to pending types. Each non-null price from priceEditContext becomes the form's
     * pending price, and the job is tracked so clearJobs stops it.
     */
    internal fun listenClearPendingPrice(type: Order.Type) {
        if (!type.isPending) return
        jobs.add(viewModelScope.launch {
            priceEditContext.listen()
                .filter { type.isPending && it != null }
                .collectLatest { orderEditForm.pendingPrice = it }
        })
    }

    /**
     * collectLatest cancels the running setup whenever the instrument or the config changes, so
     * only the latest pair is ever being set up.
     */
    private fun listenNewOrderConfig() {
        viewModelScope.launch(coroutineContext) {
            combine(
                instrumentContext.listener().filterOptional().asFlow(), newOrderConfigContext.listener(),
                InstrumentConfigPairing()::invoke
            )
                // A null config (reset) closes the form. Otherwise contexts, listeners, the model
                // (with its volume mode) and the expand state are set before the form's init, which
                // runs until the next config arrives (NewOrderSetupLambda).
                .collectLatest(NewOrderSetupLambda(this@NewOrderViewModel)::invoke)
        }
    }

    /**
     * Copies the selected order's TP, SL, open price and type into the form and the shared
     * contexts, then expands the form. The job is tracked for clearJobs.
     */
    internal fun listenOrderSelection() {
        jobs.add(viewModelScope.launch(coroutineContext) {
            orderContext.listener().filterOptional().asFlow().collectLatest { origin ->
                // An order keeps 0.0 for an unset TP or SL (as OrderEditForm.init reads it).
                origin.tp.takeUnless { it == 0.0 }.let {
                    orderEditForm.setTakeProfit(it)
                    takeProfitContext.setValue(it)
                }

                origin.sl.takeUnless { it == 0.0 }.let {
                    orderEditForm.setStopLoss(it)
                    stopLossContext.setValue(it)
                }

                orderEditForm.apply {
                    pendingPrice = origin.openPrice
                    setOrderType(origin.type)
                    pendingContext.setValue(origin.openPrice)
                }

                setExpanded(true)
            }
        })
    }

    /**
     * tryEmit does not suspend; given the buffer settings it always succeeds.
     */
    internal fun requestClose() {
        closeSignalFlow.tryEmit(Unit)
    }

    /**
     * Waits for the form's first instrument. The form is saved as expanded if it was expanded or
     * if a TP or SL is set, and nothing is written unless the default-order-form option is on.
     */
    private suspend fun saveOrderFormExpandState() {
        val instrument = orderEditForm.instrumentFlow.first()
        val symbol = instrument.symbol
        val expandByUser = orderEditForm.takeProfitPriceFlow.value != null || orderEditForm.stopLossPriceFlow.value != null
        if (appConfig.isDefaultOrderFormEnabled) {
            config.setNewOrderFormExpandedByDefault(
                accountNumber = account.number,
                symbol = symbol,
                expanded = isExpanded() || expandByUser
            )
        }
    }

    /**
     * Clears the selected order first, then sets the price type (Ask for buy types, Bid otherwise)
     * and the order type.
     */
    internal fun setContexts(config: NewOrderConfig) {
        orderContext.setValue(null)
        priceTypeFlow.setValue(if (config.type.isBuyType) PriceType.Ask else PriceType.Bid)
        orderTypeContext.setValue(config.type)
    }

    /**
     * Never collapses a form that is already expanded. It expands when fullForm is set, when the
     * symbol's saved default says so, during the tutorial, or when the config brings a pending
     * price, TP or SL.
     */
    internal fun setupExpandState(
        instrument: Instrument,
        newOrderConfig: NewOrderConfig
    ) {
        if (isExpanded()) return

        val defaultParamsEmpty = newOrderConfig.pendingPrice == null && newOrderConfig.takeProfit == null && newOrderConfig.stopLoss == null
        val isFormExpanded = fullForm ||
            config.isNewOrderFormExpandedByDefault(account.number, instrument.symbol) ||
            isTutorialEnabled() || !defaultParamsEmpty

        setExpanded(isFormExpanded)
    }

    /**
     * Converts the form's volume, held in lots, into the given mode's units.
     */
    fun getVolumeForMode(mode: VolumeMode): Double = mode.fromLot(orderEditForm.volume)

    fun isExpanded(): Boolean = viewExpandState.value

    fun isRiskCalculatorAvailable(): Boolean {
        return config.isRiskCalculatorAvailable()
    }

    fun isTutorialEnabled(): Boolean = jalnoLio.isActive()

    /**
     * Clearing the config is what closes the form through listenNewOrderConfig; confirmOrder calls
     * this after a successful order.
     */
    fun reset() {
        orderTypeContext.setValue(null)
        newOrderConfigContext.setValue(null)
    }

    fun setExpanded(isExpand: Boolean) {
        viewExpandState.value = isExpand
    }

    /**
     * An equal type does not replace the current config. A different type installs a config built
     * from the type alone, and a null type clears it.
     */
    fun setOrderType(orderType: Order.Type?) {
        if (orderType != newOrderConfigContext.value?.type) {
            newOrderConfigContext.setValue(orderType?.let { NewOrderConfig(it) })
        }
    }

    /**
     * The volume is stored in lots. The mode is saved per account and symbol for
     * getDefaultVolumeMode, but only when an instrument is in context.
     */
    fun setVolume(volume: Double, mode: VolumeMode) {
        orderEditForm.volume = mode.toLot(volume)
        instrumentContext.value?.symbol?.let {
            config.setVolumeMode(account.number, it, mode.id)
        }
    }

    /**
     * A new value restarts the order params through transformLatest in getOrderParams.
     */
    fun setVolumeMode(volumeMode: VolumeMode) {
        volumeModeFlow.value = volumeMode
    }
}
