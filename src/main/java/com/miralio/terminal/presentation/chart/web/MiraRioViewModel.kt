/*
 * Builds the live state for a chart screen from the selected instrument, open and pending orders,
 * quotes, price alerts, the HMR indicator and the TP/SL/pending-price contexts, turning most of it
 * into JSON strings. screenState is rebuilt when the instrument context emits and each time
 * intervalFlow changes. Every stream inside it except priceAlertId is gated by ifReady, so nothing
 * flows until both onChartReady and onCandlesLoaded have been called. The synchronous getters
 * (candles, instrument, saved state) block the calling thread, while the setters write user edits
 * back into shared context objects that the flows here also read. Commands run in viewModelScope
 * under the IO dispatcher plus the logger's exception handler.
 */
package com.miralio.terminal.presentation.chart.web

import androidx.lifecycle.viewModelScope
import com.miralio.android.pa.api.utils.Optional
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.commons.date.api.NowDateFactory
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.utils.CoroutineDispatchers
import com.miralio.core.utils.filterOptional
import com.miralio.instrument.context.InstrumentContext
import com.miralio.terminal.api.data.config.TerminalConfig
import com.miralio.terminal.connection.market.Market
import com.miralio.terminal.connection.market.SimplePriceBound
import com.miralio.terminal.connection.market.getOpenPrice
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.provider.candle.CandleProvider
import com.miralio.terminal.connection.provider.instrument.InstrumentProvider
import com.miralio.terminal.connection.provider.leverage.LeverageProvider
import com.miralio.terminal.connection.provider.order.OrderProvider
import com.miralio.terminal.connection.provider.pricealert.PriceAlertProvider
import com.miralio.terminal.connection.provider.quote.QuotesProvider
import com.miralio.terminal.connection.usecases.candle.GetCandleStartTimeUseCase
import com.miralio.terminal.connection.usecases.order.RemoveOrder
import com.miralio.features.terminal.impl.domain.repositories.LayerRepository
import com.miralio.terminal.data.market.BoundsCalculator
import com.miralio.terminal.domain.usecases.ListenHmrStateUseCase
import com.miralio.terminal.domain.usecases.SwitchFullscreenStateUseCase
import com.miralio.terminal.model.Layer
import com.miralio.terminal.presentation.chart.ChartTpslProfitCalculator
import com.miralio.terminal.presentation.chart.layers.HMRState
import com.miralio.terminal.presentation.chart.model.PriceLevelState
import com.miralio.terminal.presentation.chart.model.TpslProfitState
import com.miralio.terminal.presentation.chart.web.model.InstrumentModel
import com.miralio.terminal.presentation.chart.web.model.ScreenState
import com.miralio.terminal.presentation.chart.web.model.TPSLState
import com.miralio.terminal.presentation.context.OrderContext
import com.miralio.terminal.presentation.context.OrderTypeContext
import com.miralio.terminal.presentation.context.PendingContext
import com.miralio.terminal.presentation.context.PriceAlertEditPriceContext
import com.miralio.terminal.presentation.context.PriceAlertIdContext
import com.miralio.terminal.presentation.context.PriceAlertPriceContext
import com.miralio.terminal.presentation.context.PriceEditContext
import com.miralio.terminal.presentation.context.StopLossContext
import com.miralio.terminal.presentation.context.StopLossEditContext
import com.miralio.terminal.presentation.context.TakeProfitContext
import com.miralio.terminal.presentation.context.TakeProfitEditContext
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitFirst
import javax.inject.Inject
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.nanoseconds
import kotlin.time.DurationUnit

class MiraRioViewModel @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val gson: Gson,
    private val config: TerminalConfig,
    private val instrumentContext: InstrumentContext,
    private val instrumentProvider: InstrumentProvider,
    private val orderProvider: OrderProvider,
    private val quotesProvider: QuotesProvider,
    private val candleProvider: CandleProvider,
    private val market: Market,
    private val pendingContext: PendingContext,
    private val orderContext: OrderContext,
    private val takeProfitContext: TakeProfitContext,
    private val stopLossContext: StopLossContext,
    private val stopLossEditContext: StopLossEditContext,
    private val takeProfitEditContext: TakeProfitEditContext,
    private val orderTypeContext: OrderTypeContext,
    private val priceEditContext: PriceEditContext,
    private val priceAlertIdContext: PriceAlertIdContext,
    private val priceAlertPriceContext: PriceAlertPriceContext,
    private val priceAlertEditPriceContext: PriceAlertEditPriceContext,
    private val switchFullscreenStateUseCase: SwitchFullscreenStateUseCase,
    private val tpslProfitCalculator: ChartTpslProfitCalculator,
    private val removeOrder: RemoveOrder,
    private val leverageProvider: LeverageProvider,
    private val account: AccountModel,
    private val listenHmrStateUseCase: ListenHmrStateUseCase,
    private val getCandleStartTimeUseCase: GetCandleStartTimeUseCase,
    private val layerRepository: LayerRepository,
    private val priceAlertProvider: PriceAlertProvider,
    private val nowDateFactory: NowDateFactory,
) : BaseViewModel() {

    // Default stop-loss and take-profit prices produced by getDefaultPrices and applied by addSL
    // and addTP.
    data class PriceModel(val sl: Double, val tp: Double)

    // Used for flowOn and for every launch here, so collection and commands run on the IO
    // dispatcher and exceptions escaping launched jobs reach the logger's handler.
    private val coroutineContext = dispatchers.io + logger.createExceptionHandler()
    // Readiness flags for ifReady: both must be true before gated streams start, and reset sets
    // both back to false.
    private val candlesLoadedFlow = MutableStateFlow(false)
    private val isChartInitializedFlow = MutableStateFlow(false)
    // There is no replay and one extra slot with DROP_OLDEST, so emit never suspends. An event
    // emitted while nothing collects is lost, and a slow collector sees only the newest.
    private val mutableShowOrderDetailsFlow =
        MutableSharedFlow<Order>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    private val mutableDeleteOrderFailedFlow =
        MutableSharedFlow<Throwable>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    // Starts at 0, which is not a value in periods, so getInterval reports "1" until setInterval
    // stores a real period.
    private val intervalFlow = MutableStateFlow(0)
    // For each instrument it first awaits the current enabled flag, then follows the use case's
    // listener. transformLatest drops the previous instrument's stream, and distinctUntilChanged
    // suppresses repeated flags.
    private val hmrIndicatorEnabledFlow: Flow<Boolean> =
        instrumentContext.listener().filterOptional()
            .asFlow()
            .transformLatest {
                /**
                 * Seeds the stream with the current value so collectors do not wait for the
                 * listener's first change.
                 */
                val enabled = listenHmrStateUseCase(it).await()
                emit(enabled)
                emitAll(listenHmrStateUseCase.listener())
            }
            .flowOn(coroutineContext)
            .distinctUntilChanged()

    // Emits null while the indicator is off. While it is on, it emits a snapshot for the
    // instrument followed by per-symbol processing updates. With SharingStarted.Lazily it starts
    // on the first collector, keeps running for the view model's life, and holds null until then.
    private val hmrStateFlow = instrumentContext.listener().filterOptional()
        .asFlow()
        .transformLatest { instrument ->
            emitAll(
                hmrIndicatorEnabledFlow.flatMapLatest { isEnabled ->
                    if (isEnabled) {
                        // The one-item snapshot completes immediately, and onCompletion then
                        // chains the live listener. The result is one stream of current state then
                        // updates, with indicatorEnabled re-read on every emission.
                        flowOf(
                            HMRState(
                                indicatorEnabled = listenHmrStateUseCase.isEnabled(),
                                instrument = instrument,
                                activelyProcessing = listenHmrStateUseCase.isProcessing(instrument.symbol),
                            )).onCompletion {
                            // Only the Processing state maps to activelyProcessing = true; every
                            // other state maps to false.
                            emitAll(
                                listenHmrStateUseCase.listener(instrument.symbol)
                                    .map { state ->
                                        HMRState(
                                            indicatorEnabled = listenHmrStateUseCase.isEnabled(),
                                            instrument = instrument,
                                            activelyProcessing = state == HMRState.State.Processing,
                                        )
                                    },
                            )
                        }
                    } else {
                        flowOf(null)
                    }
                },
            )
        }
        .flowOn(coroutineContext)
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    val showOrderDetailsFlow: Flow<Order> =
        mutableShowOrderDetailsFlow.asSharedFlow()

    val deleteOrderFailedFlow: SharedFlow<Throwable> =
        mutableDeleteOrderFailedFlow.asSharedFlow()

    // Null until an instrument is present and something collects. Each new instrument or interval
    // produces a fresh ScreenState, whose flows start over.
    val screenState: StateFlow<ScreenState?> =
        instrumentContext.listener()
            .filterOptional()
            .asFlow()
            .transformLatest {
                emitAll(
                    intervalFlow.map { interval -> createScreenState(it, interval) },
                )
            }
            .flowOn(coroutineContext)
            .stateIn(viewModelScope, SharingStarted.Lazily, null)

    // Chart resolution keys mapped to minutes, for example "240" to 240 and "1D" to 1440 (24 ×
    // 60). getPeriod looks up by key and getInterval looks up by value, so both depend on keys and
    // values each being unique.
    private val periods = mapOf(
        "1" to 1,
        "5" to 5,
        "15" to 15,
        "30" to 30,
        "60" to 60,
        "240" to 240,
        "1D" to 1440,
        "1W" to 10080,
        "1M" to 43200,
    )

    // Each field is a flow or a lambda, not a snapshot. The lambda for isChartinitialized reads
    // the flag's current value each time it is invoked.
    private fun createScreenState(instrument: Instrument, interval: Int): ScreenState {
        return ScreenState(
            isChartinitialized = { isChartInitializedFlow.value },
            symbol = instrument.symbol,
            interval = getInterval(interval),
            quote = getQuoteFlow(instrument.symbol).ifReady(),
            openOrders = getPositionsFlow(instrument.symbol).ifReady(),
            pendingOrders = getPendingOrdersFlow(instrument.symbol).ifReady(),
            priceAlerts = getPriceAlertsFlow(instrument).ifReady(),
            profit = getProfitFlow(instrument.symbol).ifReady(),
            stopLoss = getStopLossFlow().ifReady(),
            takeProfit = getTakeProfitFlow().ifReady(),
            pendingOrder = getPendingOrderFlow().ifReady(),
            order = getOrderFlow().ifReady(),
            hmrPeriod = getHmrPeriodsFlow().ifReady(),
            hmrState = hmrStateFlow.ifReady(),
            priceAlertId = priceAlertPriceContext.listener(),
        )
    }

    // combineLatest emits only after all four sources have emitted and the instrument is present,
    // and awaitFirst takes that first combination. Inside the combiner, the first online quote is
    // awaited on the thread running it, which addSL and addTP place on the IO dispatcher.
    private suspend fun getDefaultPrices(): PriceModel {
        val instrumentFlow = instrumentContext.listener().filterOptional()
        val orderTypeFlow = orderTypeContext.listener()
        val orderFlow = orderContext.listener()
        val pendingFlow = pendingContext.listener()
        return Observable
            .combineLatest(instrumentFlow, orderTypeFlow, orderFlow, pendingFlow) { instrument, type, order, price ->
                val quote = quotesProvider
                    .online(instrument.symbol)
                    .blockingFirst()
                // The selected order's type wins over the chosen order type. At least one must be
                // present, because the next line requires a non-null type.
                val orderType = order.getOrNull()?.type ?: type.getOrNull()
                // Picks the price in this order: a pending type with a pending price uses that
                // price, then a selected order's open price, then the quote-based open price for
                // the type.
                val openPrice = if (orderType!!.isPending && price.isPresent) {
                    price.get()
                } else if (order.isPresent) {
                    order.get().openPrice
                } else {
                    getOpenPrice(quote, orderType)
                }!!
                // For a buy with pointSize 0.0001 and a stop-loss bound of 1.2000, sl = 1.2000 −
                // 10 × 0.0001 = 1.1990 and tp = its bound + 0.001. A sell flips both signs.
                val calculator = BoundsCalculator(
                    instrument = instrument,
                    orderType = orderType,
                )
                // Defaults sit ten points past the nearest allowed level
                PriceModel(
                    sl = calculator.getStopLossBound(openPrice, quote).value +
                        10 * instrument.pointSize * if (orderType.isBuyType) -1.0 else 1.0,
                    tp = calculator.getTakeProfitBound(openPrice, quote).value +
                        10 * instrument.pointSize * if (orderType.isBuyType) 1.0 else -1.0,
                )
            }
            .awaitFirst()
    }

    // Emits an empty string while the indicator is off. While it is on, the leverages value is
    // read as milliseconds and multiplied by the account leverage. For example, 60000 ms × 3 gives
    // 3 minutes, rendered with no decimals.
    private fun getHmrPeriodsFlow() =
        hmrIndicatorEnabledFlow
            .transformLatest {
                if (it) {
                    emitAll(leverageProvider.listener())
                } else {
                    emit(null)
                }
            }
            .map { it?.leverages?.milliseconds?.inWholeNanoseconds?.nanoseconds }
            .map { it?.times(account.leverage.value) }
            .map { duration ->
                duration
                    ?.toString(DurationUnit.MINUTES, decimals = 0)
                    ?.replace(" min", "")
                    .orEmpty()
            }
            .flowOn(coroutineContext)

    // Reverse lookup by minutes: 1440 gives "1D", and any unmapped value falls back to "1".
    private fun getInterval(interval: Int): String {
        return periods.entries.firstOrNull { it.value == interval }?.key ?: "1"
    }

    // Serialises the selected order for the chart, or emits an empty string when none is selected.
    private fun getOrderFlow() =
        orderContext.listener()
            .asFlow()
            .map { selected ->
                val order = selected.getOrNull()
                if (order != null) {
                    gson.toJson(DataMapper.map(order))
                } else {
                    ""
                }
            }

    // Same precedence as getDefaultPrices. The value is wrapped in Optional because an Rx stream
    // cannot carry null, then unwrapped to a nullable type.
    private fun getOrderTypeFlow(): Flow<Order.Type?> =
        Observable
            .combineLatest(orderContext.listener(), orderTypeContext.listener()) { order, type ->
                Optional.ofNullable(order.getOrNull()?.type ?: type.getOrNull())
            }
            .asFlow()
            .map { type -> type.getOrNull() }

    // Null when there is no order type, no bound, or no pending price. Otherwise it pairs the
    // price with whether the current bound accepts it.
    private fun getPendingOrderFlow(): Flow<PriceLevelState?> =
        getPriceBoundFlow().combine(
            pendingContext.listener()
                .asFlow()
                .map { price -> price.getOrNull() },
        ) { bound, price ->
            if (bound == null || price == null) {
                // Either side being absent hides the pending level instead of showing an unchecked
                // price.
                null
            } else {
                PriceLevelState(price, bound.isValid(price))
            }
        }

    // switchMap re-subscribes to the selection for each new pending list. The selected order is
    // removed by ticket, then the list is filtered to this symbol and serialised.
    private fun getPendingOrdersFlow(symbol: String): Flow<String> =
        orderProvider.pendingOrders
            .switchMap { pendings ->
                orderContext.listener()
                    .map { order ->
                        pendings.filter { it.ticket != order.getOrNull()?.ticket }
                    }
            }
            .map { orders ->
                orders.filter { it.symbol == symbol }
                    .map { DataMapper.map(it) }
            }
            .map { layers ->
                gson.toJson(layers)
            }
            .asFlow()
            .flowOn(coroutineContext)

    // Unknown interval keys fall back to a one-minute period.
    private fun getPeriod(interval: String): Int {
        return periods.getOrElse(interval) { 1 }
    }

    // Open orders for this symbol minus the selected ticket, shown only while an enabled Position
    // layer exists. The layer stream's distinctUntilChanged compares only that flag, so other
    // layer edits do not re-emit.
    private fun getPositionsFlow(symbol: String): Flow<String> =
        combine(
            orderProvider.openOrders
                .map { orders -> orders.filter { it.symbol == symbol } }
                .asFlow(),
            orderContext.listener()
                .asFlow()
                .map { order -> order.getOrNull()?.ticket },
            layerRepository.listener(symbol)
                .distinctUntilChanged { old, new ->
                    old.any { it is Layer.Position && it.enabled } == new.any { it is Layer.Position && it.enabled }
                }
                .map { layers -> layers.any { layer -> layer is Layer.Position && layer.enabled } },
        ) { orders, ticket, layerEnabled ->
            if (layerEnabled) {
                // The selected order is left out of the serialised list by ticket.
                orders.filter { it.ticket != ticket }.map { DataMapper.map(it) }
            } else {
                // A disabled layer yields "[]" rather than hiding the field.
                emptyList()
            }
        }
            .map { layers ->
                if (layers.isEmpty()) {
                    "[]"
                } else {
                    gson.toJson(layers)
                }
            }
            .flowOn(coroutineContext)

    // Alerts for the instrument minus the one whose id is in priceAlertIdContext. Their visibility
    // follows the same enabled-Position-layer flag as positions, and the final
    // distinctUntilChanged drops identical JSON.
    private fun getPriceAlertsFlow(instrument: Instrument): Flow<String> =
        combine(
            priceAlertIdContext.listener(),
            priceAlertProvider
                .list(instrument.symbol)
                .map { alerts -> alerts.map { alert -> DataMapper.map(alert, nowDateFactory) } },
            layerRepository.listener(instrument.symbol)
                .distinctUntilChanged { old, new ->
                    old.any { it is Layer.Position && it.enabled } == new.any { it is Layer.Position && it.enabled }
                }
                .map { layers -> layers.any { layer -> layer is Layer.Position && layer.enabled } },
        ) { id, alerts, layerEnabled ->
            if (layerEnabled) {
                alerts.filter { it.id != id }
            } else {
                emptyList()
            }
        }
            .map { layers ->
                if (layers.isEmpty()) {
                    "[]"
                } else {
                    gson.toJson(layers)
                }
            }.distinctUntilChanged().flowOn(coroutineContext)

    // A calculator exists only when an order type is known, and quotes switch to the new symbol
    // whenever the instrument changes. The bound is recomputed on each quote and is null when
    // there is no calculator.
    private fun getPriceBoundFlow(): Flow<SimplePriceBound?> {
        val calculatorFlow = Observable
            .combineLatest(
                orderContext.listener(),
                orderTypeContext.listener(),
                instrumentContext.listener().filterOptional(),
            ) { order, type, instrument ->
                Optional.ofNullable(
                    (order.getOrNull()?.type ?: type.getOrNull())?.let { orderType ->
                        BoundsCalculator(
                            instrument = instrument,
                            orderType = orderType,
                        )
                    },
                )
            }
        // switchMap drops the previous symbol's quote stream when the instrument changes.
        val quoteFlow = instrumentContext.listener()
            .filterOptional()
            .switchMap { quotesProvider.online(it.symbol) }
        return Observable
            .combineLatest(calculatorFlow, quoteFlow) { calculator, quote ->
                Optional.ofNullable(calculator.getOrNull()?.getPendingOrderBound(quote))
            }
            .asFlow()
            .map { bound -> bound.getOrNull() }
    }

    // Each open order on the symbol gets its own profit stream, formatted as "position:profit".
    // The whole list of streams is replaced whenever open orders emit.
    private fun getProfitFlow(symbol: String): Flow<List<Flow<String>>> =
        orderProvider.openOrders
            .map { orders -> orders.filter { it.symbol == symbol } }
            .asFlow()
            .map { list ->
                list.map {
                    ProfitCalculator.streamProfit(
                        order = it,
                        conversionQuoteProvider = market,
                        quoteProvider = quotesProvider,
                        account = account,
                    ).map { profit -> "${it.position}:$profit" }
                }
            }

    // Each online quote is mapped and serialised to JSON for the chart.
    private fun getQuoteFlow(symbol: String) =
        quotesProvider.online(symbol)
            .map { DataMapper.map(it) }
            .map { gson.toJson(it) }
            .asFlow()
            .flowOn(coroutineContext)

    // Uses the calculator's stop-loss when set. Otherwise it shows a new-level placeholder below
    // price for buys and above for sells, or null when no order type is known.
    private fun getStopLossFlow(): Flow<TPSLState?> =
        getOrderTypeFlow().combine(
            tpslProfitCalculator.stopLoss
                .asFlow()
                .map { it.getOrNull() }
                .flowOn(coroutineContext)
                .map { it?.map() },
        ) { type, stopLoss ->
            stopLoss ?: if (type == null) {
                null
            } else if (type.isBuyType) {
                TPSLState.New(TPSLState.New.Position.Bottom)
            } else {
                TPSLState.New(TPSLState.New.Position.Top)
            }
        }

    // Mirror of getStopLossFlow: the placeholder sits above price for buys and below for sells.
    private fun getTakeProfitFlow(): Flow<TPSLState?> =
        getOrderTypeFlow().combine(
            tpslProfitCalculator.takeProfit
                .asFlow()
                .map { it.getOrNull() }
                .flowOn(coroutineContext)
                .map { it?.map() },
        ) { type, takeProfit ->
            takeProfit ?: if (type == null) {
                null
            } else if (type.isBuyType) {
                TPSLState.New(TPSLState.New.Position.Top)
            } else {
                TPSLState.New(TPSLState.New.Position.Bottom)
            }
        }

    // Starts the source flow only once the chart is initialized and candles are loaded
    private fun <T> Flow<T>.ifReady(): Flow<T> =
        combine(isChartInitializedFlow, candlesLoadedFlow) { initialized, loaded -> initialized && loaded }
            .filter { ready -> ready }
            .flatMapLatest { this }

    // Copies price, profit and validity from the calculator state and adds the account currency.
    private fun TpslProfitState.map(): TPSLState.Value =
        TPSLState.Value(
            level.price,
            profit,
            account.currency,
            level.valid,
        )

    // Computes defaults off the main thread, then writes through setSL so both the edit and value
    // contexts get the price.
    fun addSL() {
        viewModelScope.launch(coroutineContext) {
            val prices = getDefaultPrices()
            setSL(prices.sl)
        }
    }

    // Same as addSL, using the take-profit default and setTP.
    fun addTP() {
        viewModelScope.launch(coroutineContext) {
            val prices = getDefaultPrices()
            setTP(prices.tp)
        }
    }

    // An unknown time frame returns 0 without calling the use case.
    fun getCandleStartTime(time: Long, timeFrame: String): Long {
        val period = periods[timeFrame] ?: return 0L
        return getCandleStartTimeUseCase(time, period)
    }

    // begin and end are in seconds and are multiplied by 1000, so 60 becomes 60000. Any load error
    // yields an empty list, serialised as "[]", and the calling thread blocks until the result
    // arrives.
    fun getCandles(symbol: String, interval: String, begin: Long, end: Long): String {
        return candleProvider
            .candles(symbol, getPeriod(interval), begin * 1000, end * 1000)
            .onErrorResumeNext(Single.just(emptyList()))
            .blockingGet()
            .map { DataMapper.map(it) }
            .let { gson.toJson(it) }
    }

    // Same as getCandles, but it passes a candle count instead of an end time.
    fun getCandlesByCount(symbol: String, interval: String, begin: Long, count: Int): String {
        return candleProvider
            .candles(symbol, getPeriod(interval), begin * 1000, count)
            .onErrorResumeNext(Single.just(emptyList()))
            .blockingGet()
            .map { DataMapper.map(it) }
            .let { gson.toJson(it) }
    }

    // Returns null while the indicator is off or before anything has collected the lazily shared
    // flow.
    fun getHmrState(): HMRState? {
        return hmrStateFlow.value
    }

    // Blocks until the instrument is loaded, then serialises the mapped model.
    fun getInstrument(symbol: String): String {
        val model: InstrumentModel = DataMapper.map(instrumentProvider.getInstrument(symbol).blockingGet())
        return gson.toJson(model) ?: ""
    }

    // Returns 0.0 when no instrument is selected.
    fun getPriceStep(): Double {
        return instrumentContext.value?.pointSize ?: 0.0
    }

    // Reads the chart state stored for this account and symbol by saveState.
    fun getSavedState(account: String, symbol: String): String? {
        return config.getMiraRioState(account, symbol)
    }

    fun getSelectedOrder(): Order? {
        return orderContext.value
    }

    fun isChartInitialized(): Boolean {
        return isChartInitializedFlow.value
    }

    // Setting a StateFlow always succeeds, and setting the same value again does not re-emit.
    fun onCandlesLoaded() {
        candlesLoadedFlow.tryEmit(true)
    }

    // Together with onCandlesLoaded, this opens the ifReady gate.
    fun onChartReady() {
        isChartInitializedFlow.tryEmit(true)
    }

    // The order is captured when the call is made. The selection is cleared only after removal
    // succeeds, and any failure is sent to deleteOrderFailedFlow.
    fun removeOrder() {
        (orderContext.value ?: return)
            .let { order ->
                viewModelScope.launch(coroutineContext) {
                    runCatching {
                        removeOrder(order)
                        orderContext.value = null
                    }
                        .onFailure { mutableDeleteOrderFailedFlow.emit(it) }
                }
            }
    }

    // Closes the ifReady gate. Streams already running keep going, because false is filtered out.
    // The next time both flags become true, flatMapLatest restarts each gated source.
    fun reset() {
        isChartInitializedFlow.tryEmit(false)
        candlesLoadedFlow.tryEmit(false)
    }

    fun saveState(account: String, symbol: String, value: String) {
        config.setMiraRioState(account, symbol, value)
    }

    // Takes one snapshot of open and pending orders. Positions are searched before pendings and
    // the first ticket match wins. An unknown ticket leaves the selection unchanged and emits
    // nothing.
    fun selectOrder(ticket: Long) {
        viewModelScope.launch(coroutineContext) {
            val positions = orderProvider.openOrders.awaitFirst()
            val pendings = orderProvider.pendingOrders.awaitFirst()
            val order = (positions + pendings).find { it.ticket == ticket }
            if (order != null) {
                orderContext.value = order
                mutableShowOrderDetailsFlow.emit(order)
            }
        }
    }

    // An unknown interval stores period 1. The new period rebuilds screenState and is saved per
    // symbol.
    fun setInterval(symbol: String, interval: String) {
        val period = getPeriod(interval)
        intervalFlow.tryEmit(period)
        config.setChartPeriod(symbol, period)
    }

    // Writes the edit context first, then the value context that getPendingOrderFlow and
    // getDefaultPrices read.
    fun setPendingOrder(value: Double?) {
        priceEditContext.value = value
        pendingContext.value = value
    }

    // Same order for the alert price: edit context first, then the value context also exposed as
    // priceAlertId.
    fun setPriceAlertPrice(value: Double) {
        priceAlertEditPriceContext.value = value
        priceAlertPriceContext.value = value
    }

    // The edit context is set before the stop-loss value, and null clears both.
    fun setSL(value: Double?) {
        stopLossEditContext.value = value
        stopLossContext.value = value
    }

    // The edit context is set before the take-profit value, and null clears both.
    fun setTP(value: Double?) {
        takeProfitEditContext.value = value
        takeProfitContext.value = value
    }

    // Delegates directly to the fullscreen use case.
    fun switchFullscreenState() {
        switchFullscreenStateUseCase()
    }
}
