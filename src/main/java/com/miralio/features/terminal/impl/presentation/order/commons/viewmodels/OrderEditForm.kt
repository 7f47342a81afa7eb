/*
 * Keeps the shared state of the order create and modify forms as state flows, and turns it into
 * open and modify requests. `init` first clears the old state. It then fills the type, price,
 * volume and TP/SL flows, starts the price and calculation workers inside its own scope, applies
 * the resolved TP/SL to fresh pending modes and publishes `InitModel` last. Every pending mode
 * gets the same `calculationFlow`, so what they show follows the current calculation. `openOrder`
 * and `modifyOrder` only read the flows, so they need `init` to have set the instrument and a
 * calculation first. Connection calls such as `account()`, `market()` and `quoteProvider()` go
 * through the delegated provider.
 */
package com.miralio.features.terminal.impl.presentation.order.commons.viewmodels

import com.miralio.commons.analytics.api.Origin
import com.miralio.features.exd.api.data.ExdAccountBalanceRepository
import com.miralio.features.terminal.api.data.config.TerminalConfig
import com.miralio.features.terminal.impl.domain.models.CalculationModel
import com.miralio.features.terminal.impl.domain.usecases.GetDefaultTpSlUseCase
import com.miralio.features.terminal.impl.domain.usecases.GetDefaultVolumeUseCase
import com.miralio.features.terminal.impl.presentation.commons.utils.getFractionalPart
import com.miralio.features.terminal.impl.presentation.commons.utils.round
import com.miralio.features.terminal.impl.presentation.commons.utils.roundUp
import com.miralio.features.terminal.impl.presentation.order.commons.models.FieldSettings
import com.miralio.features.terminal.impl.presentation.order.commons.models.PendingMode
import com.miralio.features.terminal.impl.presentation.order.create.models.TpSlValue
import com.miralio.terminal.connection.events.orders.modify.OrderModifyClicked
import com.miralio.terminal.connection.events.orders.modify.OrderModifyFailed
import com.miralio.terminal.connection.events.orders.modify.OrderModifyRequested
import com.miralio.terminal.connection.events.orders.modify.OrderModifySucceed
import com.miralio.terminal.connection.market.Calculator
import com.miralio.terminal.connection.market.getOpenPrice
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.provider.CurrentConnectionProvider
import com.miralio.terminal.connection.usecases.order.ModifyOrder
import com.miralio.terminal.connection.usecases.order.OpenOrder
import com.miralio.terminal.connection.usecases.order.SlowExecutionListener
import com.miralio.terminal.utils.getConvenientStep
import com.miralio.jalnetra.core.api.logTradingEvent
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.awaitFirst

/**
 * Holds the shared state of the order create / modify forms.
 */
class OrderEditForm @Inject constructor(
    private val config: TerminalConfig,
    private val provider: CurrentConnectionProvider,
    private val getDefaultVolumeUseCase: GetDefaultVolumeUseCase,
    private val getDefaultTpSlUseCase: GetDefaultTpSlUseCase,
    private val exdAccountBalanceRepository: ExdAccountBalanceRepository,
    private val calculator: Calculator,
) : CurrentConnectionProvider by provider {

    /**
     * Null until `init` finishes and again after `reset`; `initModelFlow` exposes it read-only.
     */
    private val initModelState = MutableStateFlow<InitModel?>(null)
    val initModelFlow: Flow<InitModel?>
        get() = initModelState.asStateFlow()

    /**
     * Set by `updateOrderPrice` and by `init` for existing orders; `clearState` nulls it.
     */
    private val priceInitState = MutableStateFlow<PriceInit?>(null)

    /**
     * Null between `clearState` and the end of `init`'s setup; `instrumentFlow` drops nulls so
     * collectors simply wait for the next instrument.
     */
    private val instrumentState = MutableStateFlow<Instrument?>(null)
    val instrumentFlow: Flow<Instrument>
        get() = instrumentState.filterNotNull()

    /**
     * Drives `initCalculation` and `updateOrderPrice`: each new type restarts the calculation and
     * re-derives the pending price.
     */
    val orderTypeFlow = MutableStateFlow<Order.Type?>(null)
    /**
     * `init` writes this flow directly, so the initial volume neither clears `isDefaultVolumeSet`
     * nor is saved to config, unlike the `volume` setter.
     */
    val volumeFlow = MutableStateFlow(0.0)
    val deviationFlow = MutableStateFlow(0)
    val pendingPriceFlow = MutableStateFlow<Double?>(null)
    val takeProfitPriceFlow = MutableStateFlow<Double?>(null)
    val stopLossPriceFlow = MutableStateFlow<Double?>(null)
    /**
     * Shared with every `PendingMode` built here; `tpSlFromCalculation` suspends until it holds a
     * model with positive volume.
     */
    val calculationFlow = MutableStateFlow<CalculationModel?>(null)

    /**
     * Cleared when a modify request starts and by `clearState`; set back to true only when a
     * modify fails.
     */
    val activeEditFlow = MutableStateFlow(false)
    val takeProfitModeFlow = MutableStateFlow<PendingMode?>(null)
    val stopLossModeFlow = MutableStateFlow<PendingMode?>(null)

    var pendingPrice: Double?
        get() = pendingPriceFlow.value
        set(value) {
            pendingPriceFlow.value = value
        }

    val stopLoss: Double?
        get() = stopLossPriceFlow.value

    val takeProfit: Double?
        get() = takeProfitPriceFlow.value

    /**
     * The default flag is cleared only by a real change, so writing the same value keeps it. The
     * volume is saved per symbol only once an instrument is set.
     */
    var volume: Double
        get() = volumeFlow.value
        set(updated) {
            if (volumeFlow.value != updated) isDefaultVolumeSet = false
            volumeFlow.value = updated
            instrumentState.value?.symbol?.let { config.setTradingVolume(it, updated) }
        }

    /**
     * True when `init` ran without an existing order.
     */
    var isNewOrderMode = false
        private set
    var lastInputOrigin: Origin? = null
    var editEnabled: Boolean = true
    var onOrderModified: () -> Unit = {}
    var onOrderOpened: () -> Unit = {}

    /**
     * `init` resets all three flags to true after resolving TP/SL; the setters can only turn them
     * false, and once false they stay false until the next `init`.
     */
    var isDefaultTPSet = true
        private set
    var isDefaultSLSet = true
        private set
    var isDefaultVolumeSet = true
        private set

    /**
     * Balance of the EXD account linked to the current trading account.
     */
    val exdBalanceFlow: Flow<Double>
        get() = flow {
            // The account number is narrowed to Int. transformLatest drops the old balance stream
            // when a new id comes.
            emit(account().number.toInt())
        }.transformLatest { accountId ->
            exdAccountBalanceRepository.get(accountId)
                .collect { balance ->
                    emit(balance)
                }
        }

    /**
     * Returns the same EXD balance stream, re-resolving the account on each collection.
     */
    fun rateFlow(): Flow<Double> = exdBalanceFlow

    /**
     * Wraps an absolute price as a Price-mode value, the form used for defaults from the
     * calculation.
     */
    fun toPriceTpSl(price: Double) = TpSlValue(price, TpSlValue.Mode.Price)

    suspend fun deleteOrder(order: Order) {
        removeOrder().invoke(order)
    }

    suspend fun defaultVolume(instrument: Instrument, orderType: Order.Type): Double =
        getDefaultVolumeUseCase(instrument, orderType)

    /**
     * Suspends until a calculation with positive volume arrives, so it depends on
     * `initCalculation` running. It returns null when the default use case yields nothing, and
     * both results are expressed as absolute prices.
     */
    suspend fun tpSlFromCalculation(): TpSlModel? {
        val model = calculationFlow.first {
            it != null && it.volume > 0.0
        } ?: return null
        val tpSlValues = getDefaultTpSlUseCase(model) ?: return null

        return TpSlModel(toPriceTpSl(tpSlValues.tp), toPriceTpSl(tpSlValues.sl))
    }

    /**
     * The step is the USD-to-account-currency ask, passed through `roundUp`. If no quote arrives
     * within 500 ms, or the stream errors, the rate falls back to 1.0, so the form never blocks on
     * a missing cross quote.
     */
    suspend fun moneyPendingMode(): PendingMode.MoneyPendingMode {
        val conversionRate = quoteProvider()
            .cross("USD", market().accountCurrency())
            .map { quote -> quote.ask }
            .timeout(500, TimeUnit.MILLISECONDS)
            .onErrorReturnItem(1.0)
            .awaitFirst()
        return PendingMode.MoneyPendingMode(
            account().currency,
            settings = FieldSettings(
                digits = 2,
                min = 0.0,
                max = Double.MAX_VALUE,
                step = conversionRate.roundUp(),
            ),
            calculator = calculator,
            calculationFlow = calculationFlow,
        )
    }

    suspend fun percentPendingMode(): PendingMode.PercentPendingMode {
        // This scope shares the caller's Job, so the `stateIn` collector below becomes a child of
        // the caller and runs until that job is cancelled. A `coroutineScope` caller such as
        // `init` therefore cannot complete while it lives. `stateIn` also suspends until the first
        // equity value.
        val scope = CoroutineScope(coroutineContext)
        return PendingMode.PercentPendingMode(
            account().currency,
            settings = FieldSettings(
                digits = 2,
                min = 1.0,
                max = 100.0,
                step = 1.0,
            ),
            calculator = calculator,
            equityFlow = market().accountEquity().asFlow().stateIn(scope),
            calculationFlow = calculationFlow,
        )
    }

    /**
     * Pips may be negative or positive without bound, with one decimal and whole-pip steps.
     */
    fun pipsPendingMode(): PendingMode.PipsPendingMode = PendingMode.PipsPendingMode(
        settings = FieldSettings(
            digits = 1,
            min = -Double.MAX_VALUE,
            max = Double.MAX_VALUE,
            step = 1.0,
        ),
        calculator = calculator,
        calculationFlow = calculationFlow,
    )

    /**
     * Uses the instrument's own digits and step, so price input matches the symbol's quoting.
     */
    fun pricePendingMode(instrument: Instrument): PendingMode.PricePendingMode = PendingMode.PricePendingMode(
        settings = FieldSettings(
            digits = instrument.digits,
            min = -Double.MAX_VALUE,
            max = Double.MAX_VALUE,
            step = instrument.getConvenientStep(),
        ),
        calculator = calculator,
        calculationFlow = calculationFlow,
    )

    /**
     * Each call builds new mode objects, so calling it twice gives stop loss and take profit
     * independent instances.
     */
    suspend fun pendingModes(instrument: Instrument): List<PendingMode> =
        listOf(
            pricePendingMode(instrument),
            moneyPendingMode(),
            percentPendingMode(),
            pipsPendingMode(),
        )

    /**
     * A missing commission counts as 0.0. Each new order type cancels the previous
     * `CalculationFlatMapper` run, and `collectLatest` publishes only the newest result.
     * `orderTypeFlow` is a StateFlow that never completes, so this suspends until cancelled.
     */
    suspend fun initCalculation(instrument: Instrument, order: Order?) {
        val commission = getCommissionPerLot()(instrument.symbol)
        exdAccountBalanceRepository.refresh(
            account().number.toInt()
        )

        orderTypeFlow
            .transformLatest(CalculationFlatMapper(instrument, this, order, commission ?: 0.0))
            .collectLatest { calculation ->
                calculationFlow.value = calculation
            }
    }

    /**
     * For each non-null type it reads the first online quote. Pending types take the given price,
     * or else the quote's open price for that type; market types get null. Example: a pending type
     * with price null takes `getOpenPrice(type)` of the quote. It never returns on its own.
     */
    suspend fun updateOrderPrice(instrument: Instrument, price: Double?) = orderTypeFlow.onEach { orderType ->
        if (orderType == null) return@onEach
        val currentPrice = quoteProvider().online(instrument.symbol).awaitFirst()
        val newPrice = if (orderType.isPending) price ?: currentPrice.getOpenPrice(orderType) else null
        pendingPriceFlow.value = newPrice
        priceInitState.value = PriceInit(type = orderType, price = newPrice)
    }.collect()

    /**
     * Explicit TP/SL wins. An existing order gets nothing applied here, because `init` already
     * copied its stored TP/SL into the flows. A new order waits for calculation defaults and falls
     * back to the given (null) values.
     */
    suspend fun resolveTpSl(order: Order?, tp: TpSlValue?, sl: TpSlValue?): TpSlModel = when {
        tp != null || sl != null -> TpSlModel(tp = tp, sl = sl)

        order != null -> TpSlModel(null, null)

        else -> tpSlFromCalculation() ?: TpSlModel(tp = tp, sl = sl)
    }

    /**
     * Picks the first mode whose kind matches the value's mode and writes the value into it. It
     * returns null, with no side effect, when no mode matches.
     */
    fun applyTpSl(
        modes: List<PendingMode>,
        tpSl: TpSlValue,
    ): PendingMode? {
        return modes
            .firstOrNull { toTpSlMode(it) == tpSl.mode }
            ?.also { mode ->
                mode.setValue(tpSl.value)
            }
    }

    /**
     * There is no else branch, so adding a `PendingMode` subtype breaks compilation here until it
     * is mapped.
     */
    fun toTpSlMode(mode: PendingMode) = when (mode) {
        is PendingMode.MoneyPendingMode -> TpSlValue.Mode.Money

        is PendingMode.PercentPendingMode -> TpSlValue.Mode.Percents

        is PendingMode.PipsPendingMode -> TpSlValue.Mode.Pips

        is PendingMode.PricePendingMode -> TpSlValue.Mode.Price
    }

    /**
     * Closing the full volume is always allowed. A partial close must be at least `volumeMin` and
     * leave at least `volumeMin` open; the bound is rounded to the step's precision to absorb
     * floating error. Example: volume 1.0 with min 0.1 allows 0.1 to 0.9 or exactly 1.0, and
     * rejects 0.95.
     */
    fun isCloseVolumeValid(
        instrument: Instrument,
        order: Order,
        closeVolume: Double,
    ): Boolean = order.volume == closeVolume ||
        (
            closeVolume <= (order.volume - instrument.volumeMin).round(
                instrument.volumeStep.getFractionalPart(),
            ) &&
                closeVolume >= instrument.volumeMin
            )

    suspend fun init(
        instrument: Instrument,
        order: Order? = null,
        type: Order.Type,
        volume: Double? = null,
        tp: TpSlValue? = null,
        sl: TpSlValue? = null,
        price: Double? = null,
    ): Unit = coroutineScope {
        // Clearing first stops values from a previous order from reaching the new calculation.
        clearState()
        orderTypeFlow.value = type
        isNewOrderMode = order == null
        // Editing is disabled only for an existing order that is not editable.
        editEnabled = !(order != null && !order.isEditable)

        if (order == null) {
            // Runs concurrently and keeps following type changes for as long as `init`'s scope
            // lives.
            launch { updateOrderPrice(instrument, price) }
        } else {
            pendingPriceFlow.value = order.price.takeIf { order.isPending }
            priceInitState.value = PriceInit(order.type, order.price)

            // A stored 0.0 means no TP/SL, so it becomes null.
            takeProfitPriceFlow.value = order.tp.takeUnless { it == 0.0 }
            stopLossPriceFlow.value = order.sl.takeUnless { it == 0.0 }
        }
        // Precedence is the order's volume, then the explicit volume, then the use-case default.
        volumeFlow.value = order?.volume ?: volume ?: defaultVolume(instrument, type)
        instrumentState.value = instrument
        // Must start before `resolveTpSl`, which may wait on `calculationFlow`.
        launch { initCalculation(instrument, order) }

        val tpSl = resolveTpSl(order, tp, sl)

        isDefaultTPSet = true
        isDefaultSLSet = true
        isDefaultVolumeSet = true

        val slModes = pendingModes(instrument)
        val tpModes = pendingModes(instrument)

        // After the value is applied, this waits for the mode's first computed price and stores it
        // as the stop loss. For a non-price mode that depends on the calculation being ready.
        val slMode = tpSl.sl?.let { applyTpSl(slModes, it) }.also {
            if (it != null) {
                stopLossPriceFlow.value = it.priceFlow.filterNotNull().first()
            }
        }
        val tpMode = tpSl.tp?.let { applyTpSl(tpModes, it) }.also {
            if (it != null) {
                takeProfitPriceFlow.value = it.priceFlow.filterNotNull().first()
            }
        }

        // Published last, so observers see the model only after the modes hold their values.
        initModelState.value = InitModel(
            instrument,
            type,
            slPendingModes = slModes,
            tpPendingModes = tpModes,
            slMode = slMode,
            tpMode = tpMode,
        )
    }

    fun reset() {
        clearState()

        initModelState.value = null
    }

    /**
     * The flow is always updated, but the value is saved per account and symbol only when an
     * instrument is set.
     */
    suspend fun setDeviation(deviation: Int) {
        deviationFlow.value = deviation

        val instrument = instrumentState.value ?: return
        config.setDeviation(account().number, instrument.symbol, deviation)
    }

    fun setOrderType(type: Order.Type?) {
        orderTypeFlow.value = type
    }

    /**
     * A non-default write makes the flag false for good; a default write keeps it true only while
     * it is still true.
     */
    fun setStopLoss(price: Double?, isDefault: Boolean = false) {
        stopLossPriceFlow.value = price
        isDefaultSLSet = when (isDefaultSLSet) {
            true -> isDefault

            false -> false
        }
    }

    fun setTakeProfit(price: Double?, isDefault: Boolean = false) {
        takeProfitPriceFlow.value = price
        isDefaultTPSet = when (isDefaultTPSet) {
            true -> isDefault

            false -> false
        }
    }

    /**
     * Returns silently if there is no calculation or instrument yet. A missing TP or SL is sent as
     * 0.0.
     */
    suspend fun modifyOrder(
        order: Order,
        context: Map<String, String>,
        slowExecutionListener: SlowExecutionListener,
    ) {
        val calculation = calculationFlow.value ?: return
        val calculationPrice = calculation.openPrice
        val takeProfitPrice = takeProfitPriceFlow.value ?: 0.0
        val stopLossPrice = stopLossPriceFlow.value ?: 0.0
        val instrument = instrumentState.value ?: return
        val digits = instrument.digits

        // Editing is switched off for the whole request.
        activeEditFlow.tryEmit(false)

        val accountModel = account()

        try {
            logTradingEvent(
                OrderModifyClicked(
                    account = accountModel,
                    order = order,
                    digits = digits,
                    tp = takeProfitPrice,
                    sl = stopLossPrice,
                    price = calculationPrice,
                )
            )
            logTradingEvent(
                OrderModifyRequested(
                    accountModel,
                    order,
                    digits = digits,
                    tp = takeProfitPrice,
                    sl = stopLossPrice,
                    price = calculationPrice,
                )
            )

            // The order is modified at the calculation's current open price rather than the
            // order's stored price.
            modifyOrder().invoke(
                ModifyOrder.Attrs(
                    order.ticket,
                    order.symbol,
                    calculationPrice,
                    stopLossPrice,
                    takeProfitPrice,
                    context,
                    slowExecutionListener
                )
            )
            // This runs inside the try, so an exception from the callback is also logged as a
            // failed modify and re-enables editing.
            onOrderModified()
            logTradingEvent(
                OrderModifySucceed(
                    accountModel,
                    order,
                    digits = digits,
                    tp = takeProfitPrice,
                    sl = stopLossPrice,
                    price = calculationPrice,
                )
            )
        } catch (e: Throwable) {
            // Any `Throwable`, cancellation included, re-enables editing and is logged before
            // being rethrown.
            activeEditFlow.tryEmit(true)
            logTradingEvent(
                OrderModifyFailed(
                    account = accountModel,
                    order = order,
                    digits = digits,
                    sl = stopLossPrice,
                    tp = takeProfitPrice,
                    price = calculationPrice,
                    errorMessage = e.message.orEmpty()
                )
            )
            throw e
        }
    }

    /**
     * The `!!` reads throw if `init` has not set a type, calculation and instrument. Unlike
     * `modifyOrder`, TP and SL are passed as null when unset.
     */
    suspend fun openOrder(
        extras: Map<String, String>,
        slowExecutionListener: SlowExecutionListener,
    ): Order {
        val type = orderTypeFlow.value!!
        val openPrice = calculationFlow.value?.openPrice!!
        val symbol = instrumentState.value?.symbol!!
        val volume = volumeFlow.value
        val deviation = deviationFlow.value
        val tp = takeProfitPriceFlow.value
        val sl = stopLossPriceFlow.value
        return openOrder().invoke(
            OpenOrder.Attrs(
                type = type,
                price = openPrice,
                volume = volume,
                symbol = symbol,
                deviation = deviation,
                sl = sl,
                tp = tp,
                context = extras.toMutableMap(),
                slowExecutionListener = slowExecutionListener
            )
        ).also {
            // Runs only after the open call returns an order.
            onOrderOpened()
        }
    }

    /**
     * Volume, deviation, the default flags and `initModelState` are left as they are; `reset` also
     * clears `initModelState`.
     */
    private fun clearState() {
        instrumentState.value = null
        activeEditFlow.tryEmit(false)
        priceInitState.value = null
        orderTypeFlow.value = null
        pendingPriceFlow.value = null
        calculationFlow.value = null
        stopLossPriceFlow.value = null
        takeProfitPriceFlow.value = null
    }

    data class TpSlModel(val tp: TpSlValue?, val sl: TpSlValue?)
    data class InitModel(
        val instrument: Instrument,
        val orderType: Order.Type,
        val slPendingModes: List<PendingMode>,
        val tpPendingModes: List<PendingMode>,
        val slMode: PendingMode?,
        val tpMode: PendingMode?,
    )

    /**
     * Records the type and price that the pending-price field was seeded with.
     */
    data class PriceInit(val type: Order.Type, val price: Double?)
}
