/*
 * Serves a web chart with data for the instrument held in instrumentContext. Direct requests for
 * candles, the instrument and saved state are answered as JSON strings through blocking calls.
 * screenState is rebuilt for each instrument and chart interval, and its flows stream quotes,
 * positions, pending orders, alerts, profits, SL/TP levels, HMR data and forecasts as the
 * underlying sources change. Most of those flows start only after both onChartReady and
 * onCandlesLoaded have been called. Edits coming from the chart (SL, TP, pending price, alert
 * price) are written to both the edit context and the main context of each pair. RxJava sources
 * are bridged to coroutine flows and run on the IO dispatcher.
 */
package com.miralio.features.terminal.impl.presentation.chart.web.viewmodels

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.miralio.android.pa.api.model.TimeFrame
import com.miralio.android.pa.api.model.TradingAnalytics
import com.miralio.android.pa.api.repository.analytics.TradingAnalyticsRepository
import com.miralio.android.pa.api.utils.Optional
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.balancehiding.api.HideBalanceContext
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.commons.date.api.NowDateFactory
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.utils.filterOptional
import com.miralio.features.terminal.api.data.config.TerminalConfig
import com.miralio.features.terminal.api.presentation.contexts.PriceAlertEditPriceContext
import com.miralio.features.terminal.api.presentation.contexts.PriceAlertIdContext
import com.miralio.features.terminal.api.presentation.contexts.PriceAlertPriceContext
import com.miralio.features.terminal.impl.domain.calculator.BoundsCalculator
import com.miralio.features.terminal.impl.domain.models.OnChartLayer
import com.miralio.features.terminal.impl.domain.models.PriceLevelState
import com.miralio.features.terminal.impl.domain.models.TpslProfitState
import com.miralio.features.terminal.impl.domain.repositories.LayerRepository
import com.miralio.features.terminal.impl.domain.repositories.listenLayerEnabled
import com.miralio.features.terminal.impl.domain.usecases.ChartTpslProfitCalculator
import com.miralio.features.terminal.impl.domain.usecases.ListenHmrStateUseCase
import com.miralio.features.terminal.impl.domain.usecases.SwitchFullscreenStateUseCase
import com.miralio.features.terminal.impl.presentation.chart.layers.list.models.HMRState
import com.miralio.features.terminal.impl.presentation.chart.web.models.ProfitModel
import com.miralio.features.terminal.impl.presentation.chart.web.models.ScreenState
import com.miralio.features.terminal.impl.presentation.chart.web.models.TPSLState
import com.miralio.features.terminal.impl.presentation.chart.web.viewmodels.datamappers.DataMapper
import com.miralio.terminal.presentation.context.OrderContext
import com.miralio.features.terminal.impl.presentation.commons.models.OrderTypeContext
import com.miralio.features.terminal.impl.presentation.commons.models.PendingContext
import com.miralio.features.terminal.impl.presentation.commons.models.PriceEditContext
import com.miralio.features.terminal.impl.presentation.commons.models.StopLossContext
import com.miralio.features.terminal.impl.presentation.commons.models.StopLossEditContext
import com.miralio.features.terminal.impl.presentation.commons.models.TakeProfitContext
import com.miralio.features.terminal.impl.presentation.commons.models.TakeProfitEditContext
import com.miralio.instrument.context.InstrumentContext
import com.miralio.terminal.connection.market.Market
import com.miralio.terminal.connection.market.PriceBounds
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
import com.miralio.terminal.connection.utils.clearIndex
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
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
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.awaitFirst
import kotlin.coroutines.CoroutineContext

/**
 * The symbol comes from instrumentContext rather than from a constructor argument, so a new
 * instrument there rebuilds screenState and every instrument-bound flow.
 */
@Suppress("TooManyFunctions")
internal class MiraRioViewModel @Inject constructor(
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
    private val hideBalanceContext: HideBalanceContext,
    private val analyticsRepository: TradingAnalyticsRepository,
    private val dataMapper: DataMapper
) : BaseViewModel() {

    // Serves as both the launch context and the flowOn context. Launched jobs and upstream
    // Rx-to-flow work run on IO, and an uncaught failure in a launched job goes to the logger's
    // handler.
    private val coroutineContext: CoroutineContext = dispatchers.io + logger.createExceptionHandler()

    // Together with isChartInitializedFlow, gates every flow wrapped by ifReady; both must be true
    // before any of them are collected.
    private val candlesLoadedFlow = MutableStateFlow(false)
    private val isChartInitializedFlow = MutableStateFlow(false)
    // With no replay and one buffer slot that drops the oldest value, emit never suspends. Only
    // the newest unconsumed order is kept, and a collector that subscribes later does not receive
    // earlier selections.
    private val mutableShowOrderDetailsFlow = MutableSharedFlow<Order>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    // Buffered like the order-details flow: a failure emitted while nobody collects is dropped or
    // replaced, never replayed.
    private val mutableDeleteOrderFailedFlow = MutableSharedFlow<Throwable>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    // Holds the interval length in minutes. The initial 0 matches no entry in periods, so
    // getInterval reports "1" until setInterval is called. Setting the same period again is
    // ignored by the StateFlow and does not rebuild screenState.
    private val intervalFlow = MutableStateFlow(0)

    // Not shared, so each collector follows the symbol's HMR periods layer separately.
    private val hmrIndicatorEnabledFlow: Flow<Boolean> = instrumentContext.listener()
        .filterOptional()
        .asFlow()
        .flatMapLatest { instrument ->
            layerRepository.listenLayerEnabled<OnChartLayer.HmrPeriods>(instrument.symbol)
        }
        .flowOn(coroutineContext)
        .distinctUntilChanged()

    // Started lazily on the first collection and then kept alive for the lifetime of
    // viewModelScope. It holds null until the first state arrives, so the hmrState getter returns
    // null before anything has collected this flow.
    private val hmrStateFlow: StateFlow<HMRState?> = instrumentContext.listener()
        .filterOptional()
        .asFlow()
        .flatMapLatest { instrument ->
            listenHmrStateUseCase(instrument)
        }
        .flowOn(coroutineContext)
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    val showOrderDetailsFlow: Flow<Order> = mutableShowOrderDetailsFlow.asSharedFlow()
    val deleteOrderFailedFlow: SharedFlow<Throwable> = mutableDeleteOrderFailedFlow.asSharedFlow()
    // Null until an instrument is present. Each instrument or interval change produces a new
    // ScreenState whose flows are freshly built; flatMapLatest drops the previous instrument's
    // interval mapping.
    val screenState = instrumentContext.listener()
        .filterOptional()
        .asFlow()
        .flatMapLatest { instrument ->
            intervalFlow.map { interval ->
                createScreenState(instrument, interval)
            }
        }
        .flowOn(coroutineContext)
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    // Chart interval keys mapped to their length in minutes
    private val periods = mapOf(
        "1" to 1,
        "5" to 5,
        "15" to 15,
        "30" to 30,
        "60" to 60,
        "240" to 4 * 60,
        "1D" to 24 * 60,
        "1W" to 7 * 24 * 60,
        "1M" to 30 * 24 * 60
    )

    // Reads the current flag value, with no suspension or waiting.
    val isChartInitialized: Boolean
        get() = isChartInitializedFlow.value

    val hmrState: HMRState?
        get() = hmrStateFlow.value

    val selectedOrder: Order?
        get() = orderContext.value
    // Falls back to 0.0 while no instrument is selected.
    val priceStep: Double
        get() = instrumentContext.value?.pipSize ?: 0.0

    // The flows are cold and only assembled here; they run when the chart collects them.
    // priceAlertPrice bypasses ifReady, and isChartInitialized is a lambda, so it reads the flag
    // at call time instead of capturing a snapshot.
    private fun createScreenState(instrument: Instrument, intervalRes: Int) = ScreenState(
        isChartInitialized = { isChartInitializedFlow.value },
        symbol = instrument.symbol,
        interval = getInterval(intervalRes),
        quote = getQuoteFlow(instrument.symbol).ifReady(),
        positions = getPositionsFlow(instrument.symbol).ifReady(),
        pendingOrders = getPendingOrdersFlow(instrument.symbol).ifReady(),
        priceAlerts = getPriceAlertsFlow(instrument).ifReady(),
        profit = getProfitFlow(instrument.symbol).ifReady(),
        sl = getStopLossFlow().ifReady(),
        tp = getTakeProfitFlow().ifReady(),
        pendingPrice = getPendingOrderFlow().ifReady(),
        order = getOrderFlow().ifReady(),
        hmrRanges = getHmrPeriodsFlow().ifReady(),
        hmrState = hmrStateFlow.ifReady(),
        priceAlertPrice = priceAlertPriceContext.listener(),
        signalsForecast = listenIntradayForecast(instrument).ifReady()
    )

    // combineLatest waits until each of the four contexts has emitted once, and awaitFirst takes
    // only the first combination. The combiner blocks on the first online quote. The `!!` throws
    // if neither the selected order nor orderTypeContext provides a type; inside addSL or addTP
    // that failure reaches the exception handler and no level is set.
    private suspend fun getDefaultPrices(): PriceModel =
        Observable.combineLatest(
            instrumentContext.listener().filterOptional(),
            orderTypeContext.listener(),
            orderContext.listener(),
            pendingContext.listener()
        ) { instrument, orderType, order, price ->
            val quote = quotesProvider.online(instrument.symbol).blockingFirst()
            val type = (order.getOrNull()?.type ?: orderType.getOrNull())!!
            // Open price is chosen in this order: the pending price for pending types when one is
            // set, then the selected order's open price, then the live quote price for the type.
            val openPrice = when {
                type.isPending && price.isPresent() -> price.get()
                order.isPresent() -> order.get().openPrice
                else -> quote.getOpenPrice(type)
            }
            BoundsCalculator(instrument, type).let { calculator ->
                val pipSize = instrument.pipSize
                // Each default is moved one pip past its bound, away from the price. Example for a
                // buy with pipSize 0.0001, a stop-loss bound of 1.1000 and a take-profit bound of
                // 1.1050: sl 1.0999 and tp 1.1051. For a sell, the signs are reversed.
                PriceModel(
                    sl = calculator.getStopLossBound(openPrice, quote).defaultValue +
                        pipSize * (if (type.isBuyType) -1.0 else 1.0),
                    tp = calculator.getTakeProfitBound(openPrice, quote).defaultValue +
                        pipSize * (if (type.isBuyType) 1.0 else -1.0)
                )
            }
        }.awaitFirst()

    // Returns 0 for a timeframe key not in periods. Example: "240" passes 240 minutes to the use
    // case.
    fun getCandleStartTime(time: Long, timeFrame: String): Long {
        val period = periods[timeFrame]
        return if (period != null) {
            getCandleStartTimeUseCase(time, period.toLong())
        } else 0
    }

    // begin and end arrive in seconds and are multiplied by 1000 before reaching the provider. A
    // provider error becomes an empty list, so the chart receives "[]". The calling thread blocks
    // until the provider answers.
    fun getCandles(symbol: String, interval: String, begin: Long, end: Long): String {
        val candles = candleProvider
            .candles(symbol, getPeriod(interval), begin * 1000, end * 1000)
            .onErrorResumeNext(Single.just(emptyList()))
            .blockingGet()
            .map(dataMapper::map)
        return gson.toJson(candles)
    }

    // Same conversion and error handling as getCandles, but a count replaces the end time.
    fun getCandlesByCount(symbol: String, interval: String, begin: Long, count: Int): String {
        val candles = candleProvider
            .candles(symbol, getPeriod(interval), begin * 1000, count)
            .onErrorResumeNext(Single.just(emptyList()))
            .blockingGet()
            .map(dataMapper::map)
        return gson.toJson(candles)
    }

    // Unlike the candle calls, there is no error fallback here, so a failure raised by blockingGet
    // propagates to the caller.
    fun getInstrument(symbol: String): String {
        val instrument = instrumentProvider.getInstrument(symbol).blockingGet()
        return gson.toJson(dataMapper.map(instrument)) ?: ""
    }

    // Stored per account and symbol, and returns null when the config has nothing saved.
    fun getSavedState(account: String, symbol: String): String? {
        return config.getMiraRioState(account, symbol)
    }

    // A StateFlow's tryEmit always succeeds; a repeated true causes no new emission.
    fun onCandlesLoaded() {
        candlesLoadedFlow.tryEmit(true)
    }

    fun onChartReady() {
        isChartInitializedFlow.tryEmit(true)
    }

    // The order is captured before launching, so a later change of selection does not change which
    // order is removed. The selection is cleared only after removal succeeds; any throwable is
    // reported through deleteOrderFailedFlow instead.
    fun removeOrder() {
        val order = orderContext.value ?: return
        viewModelScope.launch(coroutineContext) {
            try {
                removeOrder.invoke(order)
                orderContext.setValue(null)
            } catch (error: Throwable) {
                mutableDeleteOrderFailedFlow.emit(error)
            }
        }
    }

    // Clearing the flags does not stop flows already forwarded by ifReady, because false values
    // are filtered out. Once both flags are true again, each gated flow restarts from a fresh
    // subscription.
    fun reset() {
        isChartInitializedFlow.tryEmit(false)
        candlesLoadedFlow.tryEmit(false)
    }

    fun saveState(account: String, symbol: String, value: String) {
        config.setMiraRioState(account, symbol, value)
    }

    // Searches the first emission of the open orders and then of the pending orders for the
    // ticket. If nothing matches, nothing changes. The context is set before the event, so an
    // observer of showOrderDetailsFlow already sees the selection.
    fun selectOrder(ticket: Long) {
        viewModelScope.launch(coroutineContext) {
            val openOrders = orderProvider.getOpenOrders().awaitFirst()
            val pendingOrders = orderProvider.getPendingOrders().awaitFirst()
            val order = (openOrders + pendingOrders).firstOrNull { it.ticket == ticket }
            order?.let {
                orderContext.setValue(it)
                mutableShowOrderDetailsFlow.emit(it)
            }
        }
    }

    // An unknown interval key is stored as 1 minute. The period is also persisted per symbol
    // through config.
    fun setInterval(symbol: String, interval: String) {
        val period = getPeriod(interval)
        intervalFlow.tryEmit(period)
        config.setChartPeriod(symbol, period)
    }

    // Writes the edit context first and then the main context; setSL, setTP and setPriceAlertPrice
    // follow the same pairing.
    fun setPendingOrder(value: Double?) {
        priceEditContext.setValue(value)
        pendingContext.setValue(value)
    }

    fun setPriceAlertPrice(value: Double) {
        priceAlertEditPriceContext.setValue(value)
        priceAlertPriceContext.setValue(value)
    }

    fun setSL(value: Double?) {
        stopLossEditContext.setValue(value)
        stopLossContext.setValue(value)
    }

    fun setTP(value: Double?) {
        takeProfitEditContext.setValue(value)
        takeProfitContext.setValue(value)
    }

    fun switchFullscreenState() {
        switchFullscreenStateUseCase.invoke()
    }

    // Only the stop-loss half of the defaults is applied, through setSL, so both SL contexts
    // receive it.
    fun addSL() {
        viewModelScope.launch(coroutineContext) {
            getDefaultPrices().let { prices ->
                setSL(prices.sl)
            }
        }
    }

    // Mirror of addSL for the take-profit default.
    fun addTP() {
        viewModelScope.launch(coroutineContext) {
            getDefaultPrices().let { prices ->
                setTP(prices.tp)
            }
        }
    }

    // Reverse lookup of the minutes map. Example: 240 gives "240"; 0 or any unlisted value gives
    // "1". All values in the map are distinct, so at most one key can match.
    private fun getInterval(period: Int) = periods.entries.firstOrNull {
        it.value == period
    }?.key ?: "1"

    // Emits an empty string when no order is selected, so the chart can clear its order display.
    private fun getOrderFlow(): Flow<String> = orderContext
        .listener()
        .asFlow()
        .map { order ->
            order.getOrNull()?.let { gson.toJson(dataMapper.map(it, false)) } ?: ""
        }

    // The selected order's type takes precedence over orderTypeContext. The result is null only
    // when both are empty.
    private fun getOrderTypeFlow(): Flow<Order.Type?> = Observable.combineLatest(
        orderContext.listener(), orderTypeContext.listener()
    ) { order, orderType ->
        if (order.isPresent()) {
            Optional.of(order.get().type)
        } else {
            orderType
        }
    }
        .asFlow()
        .map { it.getOrNull() }

    // A null pending price is passed through to the mapper unchanged; distinctUntilChanged
    // suppresses states equal to the previous one.
    private fun getPendingOrderFlow(): Flow<PriceLevelState?> = combine(
        getPriceBoundFlow(),
        pendingContext.listener().asFlow().map { it.getOrNull() }
    ) { bounds, price ->
        PriceLevelMapper()(bounds, price)
    }
        .distinctUntilChanged()

    // Pending orders are sent only while no order is selected, and otherwise the list is empty.
    // switchMap subscribes to the order context again on each new pending list.
    private fun getPendingOrdersFlow(symbol: String) =
        orderProvider.getPendingOrders()
            .switchMap { orders ->
                orderContext.listener().map { order ->
                    if (order.isPresent()) emptyList() else orders
                }
            }
            .map { orders ->
                orders
                    .asSequence()
                    .filter { it.symbol == symbol }
                    .map(dataMapper::map)
                    .toList()
            }
            .map { gson.toJson(it) }
            .asFlow()
            .flowOn(coroutineContext)

    // Unknown keys map to 1 minute, matching the fallback in getInterval.
    private fun getPeriod(interval: String) = periods[interval] ?: 1

    // Each order of the symbol is mapped with one shared flag. The flag is true only when the
    // positions layer is on, no order is selected and the balance is not hidden; for example,
    // selecting any order turns it off for every position.
    private fun getPositionsFlow(symbol: String): Flow<String> = combine(
        orderProvider.getOpenOrders()
            .map { orders -> orders.filter { it.symbol == symbol } }
            .asFlow(),
        orderContext.listener().asFlow().map { it.getOrNull() },
        layerRepository.listenLayerEnabled<OnChartLayer.Positions>(symbol),
        hideBalanceContext.listener()
    ) { orders, selectedOrder, layerEnabled, isBalanceHidden ->
        orders.map { dataMapper.map(it, layerEnabled && selectedOrder == null && !isBalanceHidden) }
    }
        .map { gson.toJson(it) }
        .flowOn(coroutineContext)

    // Executed and expired alerts are dropped. With the layer off, just the alert whose id is
    // selected is sent, marked selected, or nothing at all. With it on, every alert is sent and
    // only the matching one is flagged.
    private fun getPriceAlertsFlow(instrument: Instrument): Flow<String> = combine(
        priceAlertIdContext.listener(),
        priceAlertProvider.list(instrument.symbol).map { alerts ->
            alerts.filter { it.executed.not() && it.expirationAt.let { date -> date == null || date >= nowDateFactory.create() } }
        },
        layerRepository.listenLayerEnabled<OnChartLayer.PriceAlerts>(instrument.symbol)
    ) { id, alerts, layerEnabled ->
        if (!layerEnabled) {
            alerts.firstOrNull { it.id == id }?.let { listOf(dataMapper.map(it, true)) }
                ?: emptyList()
        } else {
            // The JSON string is compared by distinctUntilChanged, so an unchanged alert list is
            // not resent.
            alerts.map { dataMapper.map(it, selected = it.id == id) }
        }
    }
        .map { gson.toJson(it) }
        .distinctUntilChanged()
        .flowOn(coroutineContext)

    // The inner combination creates a calculator only when an order type is known; otherwise the
    // result carries null, and the bound emitted is null.
    private fun getPriceBoundFlow(): Flow<PriceBounds?> = Observable.combineLatest(
        Observable.combineLatest(
            orderContext.listener(), orderTypeContext.listener(), instrumentContext.listener().filterOptional()
        ) { order, orderType, instrument ->
            Optional.ofNullable(
                (order.getOrNull()?.type ?: orderType.getOrNull())?.let { type ->
                    BoundsCalculator(instrument, type)
                }
            )
        },
        instrumentContext.listener().filterOptional().switchMap {
            // switchMap drops the previous instrument's quote stream when the instrument changes.
            quotesProvider.online(it.symbol)
        }
    ) { calculator, quote ->
        Optional.ofNullable(calculator.getOrNull()?.getPriceBound(quote))
    }
        .asFlow()
        .map { it.getOrNull() }

    // Builds one inner flow per open order of the symbol; each sends the order's profit as JSON
    // whenever the market recomputes it.
    private fun getProfitFlow(symbol: String): Flow<List<Flow<String>>> =
        orderProvider.getOpenOrders()
            .map { orders -> orders.filter { it.symbol == symbol } }
            .asFlow()
            .map { orders ->
                orders.map { order ->
                    market.orderProfit(order)
                        .map { profit -> gson.toJson(ProfitModel(order.ticket, order.openTime, profit)) }
                        .asFlow()
                        .flowOn(coroutineContext)
                }
            }

    // Each online quote is mapped by dataMapper and sent as JSON.
    private fun getQuoteFlow(symbol: String): Flow<String> = quotesProvider.online(symbol, 0L)
        .map { gson.toJson(dataMapper.map(it)) }
        .asFlow()
        .flowOn(coroutineContext)

    // A computed stop-loss value wins. Without one, a placeholder is placed below the price for
    // buy types and above it otherwise; with no known type, the result is null.
    private fun getStopLossFlow(): Flow<TPSLState?> {
        val orderFlow = getOrderTypeFlow()
        val priceFlow = tpslProfitCalculator.stopLoss.asFlow()
            .map { it.getOrNull() }
            .flowOn(coroutineContext)
            .map { it?.map() }
        return combine(orderFlow, priceFlow) { order, price ->
            price ?: when {
                order == null -> null
                order.isBuyType -> TPSLState.New(TPSLState.New.Position.Bottom)
                else -> TPSLState.New(TPSLState.New.Position.Top)
            }
        }
    }

    // Mirror of getStopLossFlow with the placeholder sides swapped: above the price for buy types
    // and below it otherwise.
    private fun getTakeProfitFlow(): Flow<TPSLState?> {
        val orderFlow = getOrderTypeFlow()
        val priceFlow = tpslProfitCalculator.takeProfit.asFlow()
            .map { it.getOrNull() }
            .flowOn(coroutineContext)
            .map { it?.map() }
        return combine(orderFlow, priceFlow) { order, price ->
            price ?: when {
                order == null -> null
                order.isBuyType -> TPSLState.New(TPSLState.New.Position.Top)
                else -> TPSLState.New(TPSLState.New.Position.Bottom)
            }
        }
    }

    // Nothing from the receiver flow is collected until both flags are true. Each later all-true
    // combination restarts the receiver through flatMapLatest, while false combinations are
    // filtered out and leave the running collection untouched.
    private fun <T> Flow<T>.ifReady(): Flow<T> = combine(
        isChartInitializedFlow, candlesLoadedFlow
    ) { isChartInitialized, candlesLoaded ->
        isChartInitialized && candlesLoaded
    }.filter { it }.flatMapLatest { this@ifReady }

    // Polls the analytics repository and keeps only the intraday forecast. Each cycle first emits
    // null and then the fetched value, which may also be null. When the combined value is null,
    // the chart receives null instead of a mapper.
    private fun listenIntradayForecast(instrument: Instrument): Flow<((Context) -> String)?> = combine(
        flow<TradingAnalytics?> {
            // currentCoroutineContext is used because the class property named coroutineContext
            // would otherwise be picked up here, and it does not describe the collecting
            // coroutine's job.
            while (currentCoroutineContext().isActive) {
                try {
                    emit(null)
                    emit(
                        analyticsRepository.forecast(instrument.clearIndex())
                            .firstOrNull { it.timeFrame == TimeFrame.INTRADAY }
                    )
                } catch (exception: Exception) {
                    // A failed request is logged, and the loop continues after the usual delay.
                    logger.error(exception)
                }
                // Waits DEFAULT_FORECAST_TIMEOUT between polls, including after a failure.
                delay(DEFAULT_FORECAST_TIMEOUT)
            }
        },
        layerRepository.listenLayerEnabled<OnChartLayer.TradingSignals>(instrument.symbol)
    ) { forecast, layer ->
        forecast?.let { dataMapper.map(it, instrument.digits, layer) }
    }.flowOn(coroutineContext)

    // When the HMR layer is enabled, sends the current state's duration and skips null states or
    // missing durations. When the layer is disabled, sends HMRState.Period.DEFAULT once.
    private fun getHmrPeriodsFlow(): Flow<String> = hmrIndicatorEnabledFlow
        .flatMapLatest { enabled ->
            if (enabled) {
                hmrStateFlow
                    .mapNotNull { it?.duration?.getOrNull() }
                    .distinctUntilChanged()
            } else {
                flowOf(HMRState.Period.DEFAULT)
            }
        }
        .map { period -> gson.toJson(period) }
        .flowOn(coroutineContext)

    // Takes the price and validity from the level, and the currency from the account.
    private fun TpslProfitState.map() = TPSLState.Value(
        value = level.price,
        profit = profit,
        currency = account.currency,
        isValid = level.valid
    )

    // Default stop-loss and take-profit prices produced by getDefaultPrices.
    data class PriceModel(val sl: Double, val tp: Double)
}

/**
 * 60,000 ms, so the forecast is polled once a minute.
 */
private const val DEFAULT_FORECAST_TIMEOUT = 60_000L
